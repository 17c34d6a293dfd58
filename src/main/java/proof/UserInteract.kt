package proof

/**
 * What the activity screen sends to ActivityViewModel.handleUserInteract: the fixed actions of
 * ActivityUserInteraction, and the proof events of app.todo.proof (LoadProof, UploadProof,
 * OnDescriptionAdded).
 */
abstract class UserInteract
