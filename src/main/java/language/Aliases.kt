package language

typealias AppLanguage = app.ui2.Language
