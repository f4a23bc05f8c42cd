/*
 * Gives named access to preset values kept in its sub-collections: Rechenart presets, report long
 * and short forms, amount and hours modes, Weiterverarbeitung entries, Laufrichtung types and page
 * sides. Each getter only forwards to the matching collection, mostly to a named getter there, and
 * for the Rechenart presets to a fixed list position. When built with a parent it registers itself
 * in the Kalkulation database, and getSqlParent reports that parent.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BereicheParameterGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

// --------------------------------------------
public class BereicheParameter extends BereicheParameterGenerated {
	public BereicheParameter() {
		super();
	}

	public BereicheParameter(Integer id) {
		super(id);
	}

	public BereicheParameter(MsObject parent) {
		// Only this constructor adds the object to the database; the id and no-argument
		// constructors do not.
		super(parent);
		((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase()
		    .addObject(this);
	}

	public static void main(String[] args) {
		MsObject object = new beltavia.kalkulation.komponente.BereicheParameter();
		System.out.println(new StringBuffer("Dummy: ").append(object.toString()).toString());
	}

	public beltavia.system.MsObject getSqlParent() {
		return parent();
	}

	public String infoString() {
		return super.infoString();
	}
	
	public BuBiWeiterverarbeitung getEinsteckenHeften() {
		return getBuBiWeiterverarbeitungen().getEinsteckenHeften();
	}
	
	public VorbelegungRechenArt getGenerieren() {
		// Rechenart presets are picked by position: 0 for getMitPreisRechnen and
		// getMitListenpreisRechnen, 1 here, and 2 for getNachPreisSuchenSonstGenerieren and
		// getMitTagespreisRechnen. The collection must keep that order and hold at least three
		// entries.
		return getVorbelegungenRechenArt().get(1);
	}
	
	public VorbelegungBerichteKurzLangform getKurzform() {
		return getVorbelegungenBerichteKurzLangform().getKurzform();
	}
	
	public BuBiWeiterverarbeitung getLagenfalzenEinfachNutzen() {
		return getBuBiWeiterverarbeitungen().getLagenfalzenEinfachNutzen();
	}
	
	public BuBiWeiterverarbeitung getLagenfalzenMehrfachNutzen() {
		return getBuBiWeiterverarbeitungen().getLagenfalzenMehrfachNutzen();
	}
	
	public VorbelegungBerichteKurzLangform getLangform() {
		return getVorbelegungenBerichteKurzLangform().getLangform();
	}
	
	public VorbelegungBerichteKurzLangform getLangformMitZwischensummen() {
		// Forwards to getLangformMitBereichssummen, whose name differs from this one.
		return getVorbelegungenBerichteKurzLangform().getLangformMitBereichssummen();
	}
	
	public VorbelegungBerichteStundenBetrue4ge getMitBeträgenUndStunden() {
		return getVorbelegungenBerichteStundenBeträge().getMitBeträgenMitStunden();
	}
	
	public VorbelegungRechenArt getMitPreisRechnen() {
		return getVorbelegungenRechenArt().get(0);
	}
	
	public VorbelegungRechenArt getNachPreisSuchenSonstGenerieren() {
		return getVorbelegungenRechenArt().get(2);
	}

	
	public VorbelegungBerichteStundenBetrue4ge getOhneBeträgeMitStunden() {
		return getVorbelegungenBerichteStundenBeträge().getOhneBeträgeMitStunden();
	}
	
	public VorbelegungBerichteStundenBetrue4ge getOhneBeträgeOhneStunden() {
		return getVorbelegungenBerichteStundenBeträge().getOhneBeträgeOhneStunden();
	}
	
	public LaufrichtungTyp getParallelZumBund() {
		return getLaufrichtungTypen().getParallelZumBund();
	}

	public LaufrichtungTyp getParallelZumKopf() {
		return getLaufrichtungTypen().getParallelZumKopf();
	}

	public LaufrichtungTyp getUnbestimmt() {
		return getLaufrichtungTypen().getUnbestimmt();
	}

	// --------------------------------------------
	public SeitenTyp getSeitenTyp(boolean istVorderseite) {
		return getSeitenTypen().getSeite(istVorderseite);
	}

	// --------------------------------------------
	public VorbelegungBerichteStundenBetrue4ge getMitBeträgeOhneStunden() {
		return getVorbelegungenBerichteStundenBeträge()
		    .getMitBeträgeOhneStunden();
	}

	// --------------------------------------------
	public VorbelegungRechenArt getMitListenpreisRechnen() {
		// Returns the same entry as getMitPreisRechnen, position 0.
		return getVorbelegungenRechenArt().get(0);
	}

	// --------------------------------------------
	public VorbelegungRechenArt getMitTagespreisRechnen() {
		// Returns the same entry as getNachPreisSuchenSonstGenerieren, position 2.
		return getVorbelegungenRechenArt().get(2);
	}

	// --------------------------------------------
}
