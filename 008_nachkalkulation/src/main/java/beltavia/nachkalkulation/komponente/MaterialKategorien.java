/*
 * Holds the list of material categories and finds special ones by fixed id: 1 for the default or
 * undetermined category, and MaterialKategorie.BOGENPAPIER for sheet paper.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.MaterialKategorienGenerated;
import beltavia.system.MsObject;

public class MaterialKategorien extends MaterialKategorienGenerated {

	/**
	 * konstruiert nur den Dummy
	 * löst kein automatisches laden aus
	 */
	public MaterialKategorien() {
		super();
	}

	public MaterialKategorien(Integer id) {
		super(id);
	}

	public MaterialKategorien(MsObject parent) {
		super(parent);
	}

	public String infoString() {
		return super.infoString();
	}

	public MaterialKategorie getDefaultKategorie() {
		// getDefaultKategorie and getKategorieUnbestimmt both search for id 1 and fall back to the
		// first entry when it is missing, so a caller cannot tell a match from the fallback.
		for (int i = 0; i < size(); i++)
			if(get(i).getIdAsInt()==1)
				return get(i);
		return first();
	}
	public MaterialKategorie getKategorieUnbestimmt() {
		for (int i = 0; i < size(); i++)
			if(get(i).getIdAsInt()==1)
				return get(i);
		return first();
	}  
public MaterialKategorie getKategorieBogenPapiere() {
		// Same fallback here: without a sheet paper category, the first entry is returned.
		for (int i = 0; i < size(); i++)
			if(get(i).getIdAsInt()==MaterialKategorie.BOGENPAPIER)
				return get(i);
		return first();
	}  
  public static void main(String[] args) {
    // aus Demonstrationszwecken,
    // sollte nicht genutzt werden
  	MsObject instance = new MaterialKategorien();
		System.out.println("Dummy: " + instance.toString());
  }
} //End Class
