// Stand-in for the AHTranslator library: texts from one plain key=value file a language,
// "<folder>/<language>.txt"; a key with no translation answers itself.
package de.amberhome.locale;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;

import anywheresoftware.b4a.keywords.Common;

public class AHTranslator {
	private final HashMap<String, String> texts = new HashMap<>();

	/** Uses the device language. */
	public void Initialize(String dir, String folder) {
		Initialize2(dir, folder, Locale.getDefault().getLanguage());
	}

	public void Initialize2(String dir, String folder, String language) {
		texts.clear();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(
				Common.File.OpenInput(dir, folder + "/" + language + ".txt"), StandardCharsets.UTF_8))) {
			for (String line; (line = reader.readLine()) != null;) {
				int split = line.indexOf('=');
				if (split > 0)
					texts.put(line.substring(0, split), line.substring(split + 1));
			}
		} catch (IOException noTranslation) {
			// the keys answer themselves
		}
	}

	public String GetText(String key) {
		return texts.getOrDefault(key, key);
	}
}
