// Stands in for the disk cache source type that app.viewmodel.ColorResource's pool role holds
// (an obfuscated Glide internal); nothing is called on it.
package cache;

public interface DiskCacheSource {
}
