package fullscreen

/** Implemented by the fragment component that hosts ImageFullScreenFragment; it injects no members. */
interface ImageFullScreenFragment_GeneratedInjector
