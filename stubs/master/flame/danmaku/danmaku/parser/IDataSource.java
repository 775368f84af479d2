// Stand-in for the danmaku library's IDataSource: the raw danmaku source a loader has read, handed to a parser.
package master.flame.danmaku.danmaku.parser;

public interface IDataSource<T> {
    T data();

    void release();
}
