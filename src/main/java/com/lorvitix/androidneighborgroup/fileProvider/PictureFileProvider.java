/*
 * Subclasses FileProvider unchanged, giving a separate provider class to register.
 */
package com.lorvitix.androidneighborgroup.fileProvider;

import androidx.core.content.FileProvider;

public class PictureFileProvider extends FileProvider {
}
