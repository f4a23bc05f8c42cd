package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

/**
 * Same view as the component panel, but filled with the variant's cost info.
 */
public class KosteninformationVariantePanel extends KosteninformationKomponentePanel
{
	public KosteninformationVariantePanel() {
		super();
	}

	public KosteninformationVariantePanel(MsFrame frame) {
		super(frame);
	}

	public void fillWith(ParameterHashtable h) {
		// Replaces the base key with the variant key "kosteninfoVariante".
		kosteninfoKomponente.setHTMLText (h.getString("kosteninfoVariante").get());
	}

    public String[] getFillDataDescription() {
        // Names the field as "kosteninfoVariante" with a lowercase k, the same key fillWith reads.
        String[] s = {"String", "kosteninfoVariante"};
        return s;
    }

}
