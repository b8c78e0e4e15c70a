package app.permission

typealias PermissionStatus = permissions.PermissionStatus
