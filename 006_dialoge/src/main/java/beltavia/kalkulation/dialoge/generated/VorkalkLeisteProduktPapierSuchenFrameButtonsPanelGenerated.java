/*
 * Declares protected fields for three buttons on a frame button panel; the class adds no
 * constructor or layout code of its own.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrameButtonPanel;

public class VorkalkLeisteProduktPapierSuchenFrameButtonsPanelGenerated
	extends MsFrameButtonPanel
{
	protected MsButton übernehmen ;
	protected MsButton suche ;
	protected MsButton abbrechen ;
}
