// Stand-in for the danmaku library's DanmakuLoaderFactory: the loader of a named danmaku source format.
package master.flame.danmaku.danmaku.loader.android;

import java.io.InputStream;

import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.parser.IDataSource;
import master.flame.danmaku.danmaku.parser.android.AndroidFileSource;

public class DanmakuLoaderFactory {
    /** The XML danmaku document format. */
    public static final String TAG_BILI = "bili";

    /** Returns null for a format no loader reads. */
    public static ILoader create(String tag) {
        if (TAG_BILI.equalsIgnoreCase(tag)) {
            return new StreamLoader();
        }
        return null;
    }

    /** Keeps the stream as the data source; the parser reads the document from it. */
    private static class StreamLoader implements ILoader {
        private AndroidFileSource mDataSource;

        @Override
        public void load(InputStream in) throws IllegalDataException {
            if (in == null) {
                throw new IllegalDataException("no danmaku stream");
            }
            if (mDataSource != null) {
                mDataSource.release();
            }
            mDataSource = new AndroidFileSource(in);
        }

        @Override
        public IDataSource<?> getDataSource() {
            return mDataSource;
        }
    }
}
