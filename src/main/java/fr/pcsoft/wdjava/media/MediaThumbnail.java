/*
 * Writes a JPEG thumbnail of an image, or of a video when the source will not decode as an image.
 * By default the thumbnail goes to a path derived from the source. An image is cropped to the
 * requested size, or to a box 96 pixels high that keeps its aspect ratio. The result is rotated by
 * the source's stored orientation and compressed at quality 100. All streams and bitmaps are
 * released in finally, and every failure surfaces as a MediaException.
 */
package fr.pcsoft.wdjava.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import fr.pcsoft.wdjava.core.io.StreamFactory;
import fr.pcsoft.wdjava.core.ressources.messages.ResourceMessages;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.ui.image.ImageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class MediaThumbnail
{
	private static final String[] strings = {
			decode(toKeyedChars("")),
			decode(toKeyedChars("")),
			decode(toKeyedChars(""))
	};
	/**
	 * Height of the default box. The width follows from the image's aspect ratio.
	 */
	private static final int DEFAULT_THUMBNAIL_SIZE = 96;

	private static final String buildThumbnailPath(String sourcePath)
	{
		// The default target is the part of the source path returned by extractPathComponents,
		// followed by entry 0.
		String basePath = FileUtils.extractPathComponents(sourcePath, 7);
		return basePath + strings[0];
	}

	public static final void saveThumbnail(String sourcePath, String targetPath, int thumbWidth, int thumbHeight) throws MediaException {
		String resolvedPath = targetPath;
		// A null or empty target falls back to the derived path.
		if (resolvedPath == null || resolvedPath.equals("")) {
			resolvedPath = buildThumbnailPath(sourcePath);
		}

		InputStream inputStream = null;
		FileOutputStream outputStream = null;
		Bitmap decodedBitmap = null;
		Bitmap thumbnailBitmap = null;

		try {
			inputStream = StreamFactory.openInputStream(sourcePath, null);
			decodedBitmap = BitmapFactory.decodeStream(inputStream);

			if (decodedBitmap != null) {
				// Both sizes must be positive. Zero or a negative value in either one switches to
				// the default box.
				if (thumbWidth > 0 && thumbHeight > 0) {
					// OPTIONS_RECYCLE_INPUT lets extractThumbnail recycle the decoded bitmap,
					// which is why finally checks isRecycled first.
					thumbnailBitmap = ThumbnailUtils.extractThumbnail(decodedBitmap, thumbWidth, thumbHeight, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
				} else {
					int squareWidth = DEFAULT_THUMBNAIL_SIZE;
					int squareHeight = DEFAULT_THUMBNAIL_SIZE;
					// For example, an 800x600 image gives a ratio of 1.3333, a width of (int)(96 ×
					// 1.3333) = 128 and a height of 96.
					Float ratio = (Float)((float)decodedBitmap.getWidth() / (float)decodedBitmap.getHeight());
					thumbnailBitmap = ThumbnailUtils.extractThumbnail(decodedBitmap, (int)((float)squareWidth * ratio), squareHeight, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
				}
			} else {
				// Not a decodable image: try it as a video
				File sourceFile = FileUtils.toFile(sourcePath);
				// MICRO_KIND asks for the smallest video thumbnail. Null means the file is neither
				// a decodable image nor a readable video.
				thumbnailBitmap = ThumbnailUtils.createVideoThumbnail(sourceFile.getPath(), MediaStore.Video.Thumbnails.MICRO_KIND);
				if (thumbnailBitmap == null) {
					throw new MediaException(ResourceMessages.formatMessageFallback(strings[1]));
				}
			}

			if (thumbnailBitmap != null) {
				thumbnailBitmap = ImageUtils.applyOrientation(thumbnailBitmap, ImageUtils.readOrientation(sourcePath));
				// FileOutputStream overwrites any existing file at the target path.
				outputStream = new FileOutputStream(resolvedPath);
				thumbnailBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
				outputStream.flush();
			}
		} catch (Exception exception) {
			// Every failure, including the MediaException thrown above, is rewrapped here with
			// message entry 2 and the original message as detail.
			throw new MediaException(ResourceMessages.formatMessageFallback(strings[2]), exception.getMessage());
		} finally {
			if (inputStream != null) {
				try { inputStream.close(); } catch (IOException ignored) {}
			}
			if (outputStream != null) {
				try { outputStream.close(); } catch (IOException ignored) {}
			}
			// Recycles only bitmaps not already recycled, so a bitmap that extractThumbnail
			// recycled is not recycled twice.
			if (decodedBitmap != null && !decodedBitmap.isRecycled()) {
				decodedBitmap.recycle();
			}
			if (thumbnailBitmap != null && !thumbnailBitmap.isRecycled()) {
				thumbnailBitmap.recycle();
			}
		}
	}

	// Decodes an obfuscated string constant
	private static String decode(char[] chars) {
		int length = chars.length;
		for (int index = 0; length > index; index++) {
			char ch = chars[index];
			int key;
			switch (index % 5) {
				case 0:
					key = 58;
					break;
				case 1:
					key = 73;
					break;
				case 2:
					key = 127;
					break;
				case 3:
					key = 67;
					break;
				default:
					key = 95;
					break;
			}
			chars[index] = (char) (key ^ ch);
		}
		return new String(chars).intern();
	}

	private static char[] toKeyedChars(String value) {
		char[] chars = value.toCharArray();
		if (chars.length==1) {
			chars[0] ^= 0x5f;
		}
		return chars;
	}
}
