// Stand-in for the file-type helper of the camera library (package `unnamed`, not served by any registry):
// FileTypeResolver tells a file's type from its name's extension.
package unnamed;

public final class FileTypeResolver {
    public enum FileType { IMAGE, VIDEO, OTHER }

    private FileTypeResolver() {
    }

    public static FileType detect(String name) {
        switch (MediaFiles.kindOf(name)) {
            case VIDEO: return FileType.VIDEO;
            case IMAGE: return FileType.IMAGE;
            default: return FileType.OTHER;
        }
    }
}
