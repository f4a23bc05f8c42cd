/*
 * Holds the list of material categories and looks a category up by position, through the index
 * constants, or by numeric id. Several methods walk all categories and merge their data: XML
 * delivery-information ids, material leaves and material nodes each go into a fresh Materialien.
 * Name lookups turn a material type name into a category index, so the order of elements must
 * match the constants.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.MaterialKategorienGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

public class MaterialKategorien extends MaterialKategorienGenerated {

	/**
	 * These constants are positions in the list, not ids; for example, get(FARBEN) returns the
	 * element at index 2, which is the colours category only if the list was filled in this order.
	 */
	public static final int BOGENPAPIERE = 0;
	public static final int ROLLENPAPIERE = 1;
	public static final int FARBEN = 2;
	public static final int LACKE = 3;
	public static final int FILME = 4;
	public static final int GUMMITÜCHER = 5;
	public static final int DRUCKPLATTEN = 6;
	public static final int KASCHIERFOLIEN = 7;
	public static final int MONTAGEFOLIEN = 8;
	public static final int PROOFMATERILIEN = 9;
	public static final int TRÄGERBÄNDER = 10;
	public static final int LINIEN = 11;
	public static final int MULTIFLEXBÄNDER = 12;
	public static final int SPIRALEN = 13;
	public static final int PACKFOLIEN = 14;
	public static final int PACKMATERIALIEN = 15;
	public static final int KUVERTIERMATERIALIEN = 16;
	public static final int AUSGABEPAPIERE=17;
	public static final int KLEINMATERIALIEN=18;


	public MaterialKategorien() {
		super();
	}

	public MaterialKategorien(Integer id) {
		super(id);
	}

	public MaterialKategorien(MsObject parent) {
		super(parent);
	}

	/**
	 * With an empty list, size() - 1 is -1, so the loop does not run.
	 */
	public void appendLieferinformationsIdsAsXmlTo(XmlElement element) {
		// the last category is not included
		for (int i = 0; i < size() - 1; i++) {
			get(i).appendLieferinformationsIdsAsXmlTo(element);
		}
	}

	/**
	 * Each call builds a new Materialien from the material leaves of every category, in list
	 * order.
	 */
	public AbstractMaterialien getImportierteMaterialien() {
		Materialien mats = new Materialien();
		for (int i = 0; i < size(); i++) {
			MaterialKategorie theMaterialKategorie = get(i);
			mats.addAll(theMaterialKategorie.getMaterialLeaves());
		}
		return mats;
	}
	/**
	 * Works like getImportierteMaterialien but collects each category's nodes without a Lagerteil.
	 */
	public AbstractMaterialien getImportierteNodes() {
		Materialien mats = new Materialien();
		for (int i = 0; i < size(); i++) {
			MaterialKategorie theMaterialKategorie = get(i);
			mats.addAll(theMaterialKategorie.getMaterialNodesWithoutLagerteil());
		}
		return mats;
	}
	/**
	 * Names match ignoring case, so "FILM" yields get(FILME), index 4. Both printing plate names
	 * and any unknown name give index 6. A null name throws a NullPointerException at
	 * equalsIgnoreCase.
	 */
	public MsObject getKategorieFor(String name) {
		if ( name.equalsIgnoreCase("Negativdruckplatte")) {
			return get( DRUCKPLATTEN);
		} else if ( name.equalsIgnoreCase("Positivdruckplatte")) {
			return get(DRUCKPLATTEN);
		} else if ( name.equalsIgnoreCase("Film")) {
			return get(FILME);
		} else if ( name.equalsIgnoreCase("Linie")) {
			return get(LINIEN);
		} else if ( name.equalsIgnoreCase("Gummituch")) {
			return get(GUMMITÜCHER);
		} else if ( name.equalsIgnoreCase("Montagefolie")) {
			return get(MONTAGEFOLIEN);
		} else if ( name.equalsIgnoreCase("Kaschierfolie")) {
			return get(KASCHIERFOLIEN);
		} else if ( name.equalsIgnoreCase("Packmaterial")) {
			return get(PACKMATERIALIEN);
		} else if ( name.equalsIgnoreCase("Ausgabepapier")) {
			return get(AUSGABEPAPIERE);
		} else if ( name.equalsIgnoreCase("Lack")) {
			return get(LACKE);
		} else if ( name.equalsIgnoreCase("Kuvertiermaterial")) {
			return get(KUVERTIERMATERIALIEN);
		} else if ( name.equalsIgnoreCase("Traegerband")) {
			return get(TRÄGERBÄNDER);
		} else if ( name.equalsIgnoreCase("Multiflexband")) {
			return get(MULTIFLEXBÄNDER);
		} else {
			return get(DRUCKPLATTEN);
		}
	}
	/**
	 * Linear search comparing each element's int id with matKatId, so with duplicate ids the first
	 * match wins. Without a match, an error is printed and element 0 is returned instead of null,
	 * so a caller cannot tell a miss from the first category.
	 */
	public MaterialKategorie getTheMaterialKategorie(int matKatId) {
		for (int i = 0; i < size(); i++) {
			if ( ((MsObject)get(i)).getIdAsInt() == matKatId) {
				return get(i);
			}
		}
		MsSystem.printError("MaterialKategorien - getTheMaterialKategorie: no matched id found : " + matKatId);
		return get(0); //dumy
	}
	public String infoString() {
		return super.infoString();
	}
	/**
	 * Builds a collection with the no-argument constructor and prints its toString when the class
	 * is run on its own.
	 */
	public static void main(String[] args) {
		MaterialKategorien theMaterialKategorien = new MaterialKategorien();
		System.out.println("Dummy: " + theMaterialKategorien.toString());
	}
	public MaterialKategorie getFarben() {
		return get(LACKE);
	}
}
