// Stand-in for Luban's CompressionPredicate (not served by any registry here): whether a path is compressed.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
