/*
 * Builds the bottom button bar of the digital-print calculation frame: five buttons, each given a
 * label, a name string, and a fixed column and row in a grid of six 120-pixel columns. Creating it
 * with a frame sets the parent and a 600 by 40 pixel size, then places the buttons.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class DigitalDruckKalkulationFrameButtonsPanelGenerated extends MsFrameButtonPanel {

	//MsButton
	protected MsButton	parameter,
		kostenueberblick,
		fremdkosten,
		leiste,
		beenden	;

  public DigitalDruckKalkulationFrameButtonsPanelGenerated() {
  }

  public DigitalDruckKalkulationFrameButtonsPanelGenerated(MsFrame f) {
    this();
    parent = f;
    setInitialSize(600, 40);
    initComponents();
  }

  public static void main(String[] args) {
    MsFrame f = new MsFrame();
    DigitalDruckKalkulationFrameButtonsPanelGenerated p = new DigitalDruckKalkulationFrameButtonsPanelGenerated(f);
    System.out.println("Dummy: " + p.toString());
    f.addPanel(p);
    f.start();
  }


  /**
   * Each button is placed by explicit column and row arguments, at columns 0 to 4 of row 0. Of the
   * six widths, only the first five are used by buttons.
   */
  public void initComponents() {

    setLayout(null);

    // ca. Breiten eintragen - nicht vergessen: Anzahl muss Anzahl der Spalten aufspannen
    int[] widthes = {120, 120, 120, 120, 120, 120};

    setColumnPixelWidth(widthes);
    //hier muss das generierte	Panel	erzeugt	werden:

		parameter = newButton("Parameter", "parameter"	,0,0);
		kostenueberblick = newButton("kostenueberblick", "kostenueberblick",	1,0);
		fremdkosten = newButton("fremdkosten",	"fremdkosten"	,2,0);
		leiste = newButton("leiste", "leiste",	3,0);
		beenden = newButton("beenden",	"beenden"	,4,0);
  }
}
