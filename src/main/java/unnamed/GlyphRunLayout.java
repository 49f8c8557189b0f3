/*
 * Keeps an ordered row of glyphs and draws them left to right. setCharacterLists must be called
 * before updateText. updateText prunes zero-width glyphs, diffs the remaining characters against
 * the new text with TextDiffer, then walks the action array to insert, blank or retarget glyphs.
 * Width, offset width, reset and text size each loop over the same glyph list.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class GlyphRunLayout {
  public final StyleConfig styleConfig;

  public final ArrayList<Glyph> glyphs;

  public CharacterList[] characterLists;
  public Set<Character> characterSet;

  public GlyphRunLayout(StyleConfig styleConfig) {
    this.glyphs = new ArrayList<>();
    this.styleConfig = styleConfig;
  }

  /**
   * Each glyph draws at the current origin, and the canvas is then shifted by that glyph's width,
   * so the canvas ends up translated by getWidth() in total.
   */
  public void draw(Canvas canvas, Paint paint) {
    final int len = this.glyphs.size();
    for (int i = 0; i < len; i++) {
      final Glyph glyph = this.glyphs.get(i);
      glyph.draw(canvas, paint);
      canvas.translate(glyph.getWidth(), 0);
    }
  }

  public CharacterList[] getCharacterLists() {
    return this.characterLists;
  }

  public char[] getCharacters() {
    final int len = this.glyphs.size();
    final char[] characters = new char[len];
    for (int i = 0; i < len; i++) {
      characters[i] = this.glyphs.get(i).getCharacter();
    }
    return characters;
  }

  public float getWidth() {
    final int len = this.glyphs.size();
    float width = 0;
    for (int i = 0; i < len; i++) {
      width += this.glyphs.get(i).getWidth();
    }
    return width;
  }

  public float getOffsetWidth() {
    final int len = this.glyphs.size();
    float width = 0;
    for (int i = 0; i < len; i++) {
      width += this.glyphs.get(i).getOffsetWidth();
    }
    return width;
  }

  public void reset() {
    final int len = this.glyphs.size();
    for (int i = 0; i < len; i++) {
      this.glyphs.get(i).reset();
    }
  }

  public void setTextSize(float textSize) {
    final int len = this.glyphs.size();
    for (int i = 0; i < len; i++) {
      this.glyphs.get(i).setTextSize(textSize);
    }
  }

  /**
   * Builds one CharacterList per source string plus the union of all their characters; updateText
   * passes that union to TextDiffer.
   */
  public void setCharacterLists(String... sources) {
    this.characterLists = new CharacterList[sources.length];
    for (int i = 0; i < sources.length; i++) {
      this.characterLists[i] = new CharacterList(sources[i]);
    }

    this.characterSet = new HashSet<>();
    for (int i = 0; i < sources.length; i++) {
      this.characterSet.addAll(this.characterLists[i].getCharacterSet());
    }
  }

  public void updateText(char[] newCharacters) {
    if (this.characterLists == null)
      throw new IllegalStateException("Need to call #setCharacterLists first.");
    char[] orgCharacters;

    // Removes glyphs whose width is zero so the diff sees only glyphs that take space. The index
    // advances only when nothing was removed at it.
    for (int i = 0; i < glyphs.size();) {
      if (glyphs.get(i).getWidth() > 0) {
        i++;
      } else {
        glyphs.remove(i);
      }
    }
    orgCharacters = getCharacters();

    final int[] diffedActions = TextDiffer.diff(orgCharacters, newCharacters, characterSet);

    // i walks the glyphs and j walks the new characters. Insert adds a glyph and advances both,
    // delete blanks glyph i with char 0 and advances only i, and update advances both. For
    // example, old "ab", new "b" and actions [2, 0] blank glyph a and set glyph b to 'b'. Blanked
    // glyphs stay in the list until a later call prunes them at zero width.
    for (int k = 0, i = 0, j = 0; k < diffedActions.length; k++) {
      switch (diffedActions[k]) {
        case 1: // insert a new glyph
          final Glyph glyph = new Glyph(this.characterLists, this.styleConfig);
          glyphs.add(i, glyph);
          glyphs.get(i).setCharacter(newCharacters[j]);
          i++;
          j++;
          break;
        case 2: // delete the glyph
          glyphs.get(i).setCharacter((char) 0);
          i++;
          break;
        case 0: // update the glyph in place
          glyphs.get(i).setCharacter(newCharacters[j]);
          i++;
          j++;
          break;
        default:
          throw new IllegalArgumentException("Unknown action: " + diffedActions[k]);
      }
    }
  }
}
