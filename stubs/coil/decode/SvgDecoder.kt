// Stands in for coil-svg's SvgDecoder (io.coil-kt:coil-svg, not served here). Its factory declines
// every source, so Coil's own bitmap decoders handle the image; SVG images are not drawn.
package coil.decode

import coil.ImageLoader
import coil.fetch.SourceResult
import coil.request.Options

class SvgDecoder {
    class Factory : Decoder.Factory {
        override fun create(result: SourceResult, options: Options, imageLoader: ImageLoader): Decoder? = null
    }
}
