/*
 * Builds the tabbed dialog for the conventional prepress machines from five panels, each given
 * this frame as parent, then appends the title once the tabs are in place.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;

public class KonventionelleVorstufeAplsFrame extends AbstractMaschinenFrame{

  public KonventionelleVorstufeAplsFrame() {}

  public KonventionelleVorstufeAplsFrame(String title) {
    super(title);
  }

	public String getTitel() {
		return "Konventionelle Vorstufe";
	}

	public void initTabPanels() {
		addPanel(new AllgemeinesPanel(this));
		addPanel(new KonventionelleVorstufeLeistungsgrenzen1Panel(this));
		addPanel(new AplLeistungen1Panel(this));
		addPanel(new AplLeistungen2Panel(this));
		addPanel(new MaschinenstammDiversesPanel(this));
		appendTitle(getTitel());
	}

	public static void main(String[] args) {
		// The third argument is this class's full name written as a string, so renaming or moving
		// the class requires changing this literal as well.
		DialogManager dm = new DialogManager("localhost", "123", "beltavia.kalkulation.dialoge.KonventionelleVorstufeAplsFrame" ,
					"maschinenkategorie:5");
		dm.start();
	}
 }
