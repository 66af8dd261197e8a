// Stand-in for coil-gif's FrameDelayRewritingSource under its lost name (coil-gif is not served): a forwarding
// source over the GIF's bytes; here the frames' delays pass unchanged.
package wa

import okio.BufferedSource
import okio.ForwardingSource

class q_2(delegate: BufferedSource) : ForwardingSource(delegate)
