// Stand-in for the danmaku library's AndroidFileSource: a danmaku source read from a stream (an XML document of danmakus).
package master.flame.danmaku.danmaku.parser.android;

import java.io.IOException;
import java.io.InputStream;

import master.flame.danmaku.danmaku.parser.IDataSource;

public class AndroidFileSource implements IDataSource<InputStream> {
    private InputStream mInput;

    public AndroidFileSource(InputStream input) {
        mInput = input;
    }

    @Override
    public InputStream data() {
        return mInput;
    }

    @Override
    public void release() {
        if (mInput != null) {
            try {
                mInput.close();
            } catch (IOException ignored) {
            }
            mInput = null;
        }
    }
}
