/*
 * Abstract list of position frames that offers the company's staff as clerks and picks related
 * frames for a print job.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.teamwork.komponente.AlleMitarbeiter;
import beltavia.verkauf.komponente.generated.VerkAbstractPositionenFramesGenerated;


public abstract class VerkAbstractPositionenFrames extends VerkAbstractPositionenFramesGenerated {

	public VerkAbstractPositionenFrames() {
		super();
	}

	public VerkAbstractPositionenFrames(Integer newId) {
		super(newId);
	}

	public VerkAbstractPositionenFrames(MsObject parent) {
		super(parent);
	}

	public AlleMitarbeiter getAlleSachbearbeiter() {
		// Staff come from the company of the global Verkauf component, cast to
		// TwKomponentenObject.
		return ((TwKomponentenObject) Verkauf.getVerkauf()).getFirma().getAlleMitarbeiter();
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

	void newMethod() {}

	public NamedObjectIds getPrintJobWeitereBezugsObjekte(TwPosition rumpfPosition, ParameterHashtable orderParameter) {
		final NamedObjectIds erg = new NamedObjectIds();
		// Frames are collected only when the queryAllePosDerSerie2 flag is set and their date
		// equals the given position's date; a single match yields an empty result, so at least two
		// are needed.
		if (orderParameter.getBoolean("queryAllePosDerSerie2").get()) {
			for (int i = 0; i < this.size(); i++) {
				if (rumpfPosition.getDatum().equals(this.getFrame(i).getDatum())) {
					erg.add(this.getFrame(i).asNamedObjectId());
				}
			}
		}
		if (erg.size() == 1) {
			return new NamedObjectIds();
		}
		return erg;
	}
}
