package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

/**
 * Read-only result panel: it shows auflage, kosten and preis but stores nothing.
 */
public class DigitalDruckKalkulationKostenPanelGenerated extends MsPanel {

	//MsInfoField
	protected MsInfoField auflage;
	/**
	 * Like auflage, filled from a capitalized key ("Kosten") while its description uses lower
	 * case.
	 */
	protected MsInfoField kosten;
	protected MsInfoField preis;

	//MsButton
	protected MsButton	preisgestaltung;

  public DigitalDruckKalkulationKostenPanelGenerated() {
  }

  public DigitalDruckKalkulationKostenPanelGenerated(MsFrame f) {
    this();
    parent = f;
    setInitialSize(396, 240);
    initComponents();
  }

	public void fillWith(ParameterHashtable pht) {
		auflage.setValue(pht.getString("Auflage"));
		kosten.setValue(pht.getString("Kosten"));
		preis.setValue(pht.getString("Preis"));
	}
	public String[] getFillDataDescription() {
		return new String[] {
				"String", "auflage", //handledByInfoField
				"String", "kosten", //handledByInfoField
				"String", "preis" //handledByInfoField
		};
	}

	/**
	 * Returns an empty table because the store description lists no keys.
	 */
	public ParameterHashtable getInput() {
		return new ParameterHashtable(getStoreDataDescription());
	}


	public String[] getStoreDataDescription() {
		return new String[] {

		};
	}

  public void initComponents() {

    setLayout(null);

    // ca. Breiten eintragen - nicht vergessen: Anzahl muss Anzahl der Spalten aufspannen
    int[] widthes = {100, 150, 100, 100, 100, 100};

    newBorder("");
    setColumnPixelWidth(widthes);
    //hier muss das generierte	Panel	erzeugt	werden:

		//Info generieren
		auflage = newInfo("auflage");
  	kosten = newInfo("kosten");
  	preis = newInfo("preis");

		// The button's action string is the literal "action: not found", so its handling depends
		// on how that string is used elsewhere.
		preisgestaltung = newButton("preisgestaltung", "action: not found");


    //hier muss fill() aufgerufen werden,
		//damit das Layout gezeichnet wird:

    fill();
  }

}
