/*
 * Builds a 690 by 240 pixel entry panel with drop-down lists for Lieferant, Sachbearbeiter,
 * Kontakt and Ansprechpartner, a date, and Artikelnummer and Bezeichnung rows, each with a suchen
 * button. Below these come three rows of three values each: angefragt quantities, deliverable
 * quantities and Tagespreis prices. The second coordinate of the positioned calls counts rows from
 * 0 to 9, and fill runs once every field exists.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeueAnfragekopfdatenPanelGenerated;
import beltavia.system.MsFrame;

public class NeueAnfragekopfdatenPanel extends NeueAnfragekopfdatenPanelGenerated
{

	public NeueAnfragekopfdatenPanel()
	{
	}

	public NeueAnfragekopfdatenPanel(MsFrame aParent)
	{
		this();

		parent = aParent;

		setInitialSize(690, 240);
		initComponents();
	}

	/*
	 * <p>Erzeugt einen standalone-fähigen TestFrame.</p>
	 */
	public static void main(String[] args)
	{
		MsFrame frame;
		NeueAnfragekopfdatenPanel panel;

		frame = new MsFrame();
		panel = new NeueAnfragekopfdatenPanel(frame);
		System.out.println("Dummy: " + panel.toString());

		frame.addPanel(panel);
		frame.start();
	}

	public void initComponents()
	{
		setLayout(null);

		newBorder("");

		// Ten-pixel columns separate the 100-pixel columns 5, 7, 9 and 11, and the widths before
		// column 5 add up to 110+70+50+50+20 = 300 pixels.
		setColumnPixelWidth(new int[]{110, 70, 50, 50, 20, 100, 10, 100, 10, 100, 10, 100, 10});

		lieferant = newDropDownList("Lieferant", 0, 0, 3);
		mitarbeiter = newDropDownList("Sachbearbeiter", 0, 1, 3);
		kommunikationsmodus = newDropDownList("Kontakt", 0, 2, 2);
		anfragedatum = newDate("am", 0, 3, 1);
		ansprechpartner = newDropDownList("Ansprechpartner", 0, 4, 3);
		artikelnummer = newInfo("Artikelnummer", 0, 5, 3);
		appendNextField();
		setColumn(5);
		// The button takes no grid coordinates, so its place comes from the appendNextField and
		// setColumn(5) calls just before it.
		suchen = newButton("suchen", "EinkaufArtikelnummerSuchen");
		lieferinformationBezeichnung = newDropDownList("Bezeichnung", 0, 6, 3);
		appendNextField();
		setColumn(5);
		einkaufLieferinformationenNachKategorieSuchen = newButton("suchen", "BezeichnungSuchen");
		appendNextField();
		spezifikationLogischesPapier = newInfo("");
		mengeneinheitDerKategorie = newDropDownList("angefragt", 0, 7, 1);
		appendNextField();
		// The quantity row starts at column 4, while the deliverable-quantity row below starts at
		// column 5.
		setColumn(4);
		anfrageposAngefragteMenge1 = newFixedDecimal("");
		appendNextField();
		anfrageposAngefragteMenge2 = newFixedDecimal("");
		appendNextField();
		anfrageposAngefragteMenge3 = newFixedDecimal("");
		mengeneinheitDerKategorie1 = newInfoBasic(0, 8, 1);
		appendNextField();
		setColumn(5);
		anfrageposLieferbareMenge1 = newInfoBasic();
		appendNextField();
		anfrageposLieferbareMenge2 = newInfoBasic();
		appendNextField();
		anfrageposLieferbareMenge3 = newInfoBasic();
		preiseinheitDerKategorie = newDropDownList("Tagespreis", 0, 9, 1);
		setColumn(5);
		appendNextField();
		// The prices on row 9 give their columns explicitly as 5, 7 and 9, leaving the 10-pixel
		// columns 6 and 8 between them.
		anfrageposPreis1 = newAmountBasic(5, 9, 1, 1, false);
		appendNextField();
		anfrageposPreis2 = newAmountBasic(7, 9, 1, 1, false);
		appendNextField();
		anfrageposPreis3 = newAmountBasic(9, 9, 1, 1, false);

		fill();
	}
}
