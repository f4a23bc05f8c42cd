package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.PackFormateGenerated;
import beltavia.system.MsFormat;
import beltavia.system.MsObject;

public class PackFormate extends PackFormateGenerated {

	public PackFormate() {
		super();
	}
	public PackFormate(Integer id) {
		super(id);
	}
	public PackFormate(MsObject parent) {
		super(parent);
	}

	public static void main(String[] args) {
		MsObject obj = new PackFormate();
		System.out.println("Dummy: " + obj.toString());
	}

	public String infoString() {
		return super.infoString();
	}

	/**
	 * Gibt an, an welcher Position die Daten beim Lesen
	 * des Materials beginnen.
	 *
	 */
	public int getBeginPosition(){return 0;}

	/**
	 * Sucht das erste Format, das ohne Berücksichtigung der Orientierung
	 * mindestens so groß ist wie das übergebene.
	 *
	 * @param format gesuchtes Mindestformat
	 * @return passendes Format, sonst das erste Format
	 */
	public Packformat searchFormat(MsFormat format) {
		for(int i = 0; i < size(); i++) {
			if (get(i).getFormat().greaterOrEqualWithoutOrientation(format)) {
				return get(i);
			}
		}
		// When no format is large enough, the first format is returned as a fallback, so callers
		// cannot tell a match from the fallback; an empty list fails here.
		return get(0);
	}
	
	public int getMaterialKategorieNummer() {
		// The parent is loaded before the checks, so the checks see the stored object; a missing
		// parent or one with id 0 gives category 0.
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(parent());
		if (parent() == null) return 0;
		if (parent().getObjectId().getIdAsInt() == 0) return 0;
		// Packmaterial maps to category 17 and Kuvertiermaterial to 18; any other parent type
		// gives 0.
		if (parent() instanceof Packmaterial) return 17;
		if (parent() instanceof Kuvertiermaterial) return 18;
		return 0;
	}
}
