/*
 * Lays out thirteen buttons on a three-column grid, one per machine category plus an overview, and
 * maps each pressed button to the ObjectId passed on for it. fillWithData enables the Endlos
 * button only when the global description allows endless calculation. getObjectIdForButton
 * compares by reference against the fields set in initComponents, so those fields must be assigned
 * before any button lookup.
 */
package beltavia.kalkulation.dialoge;

import java.awt.Component;

import beltavia.system.MsButton;
import beltavia.system.MsComponent;
import beltavia.system.MsFrame;
import beltavia.system.MsPortalPanel;
import beltavia.system.ParameterHashtable;
import beltavia.system.TwnAllDescription;

public class KalkMaschinenPortalPanel extends MsPortalPanel {
	protected MsButton bogenoffset;
	protected MsButton endlos;
	protected MsButton bogenoffsetDD;
	protected MsButton endlosDD;
	protected MsButton versand;
	protected MsButton bubi;
	protected MsButton weiterver;
	protected MsButton falzen;
	protected MsButton schneiden;
	protected MsButton montage;
	protected MsButton digital;
	protected MsButton konvenz;
	protected MsButton übersicht;

	/**
	 * Builds no components, so every button field stays null; main uses it only to create a
	 * throwaway instance.
	 */
	public KalkMaschinenPortalPanel() {
	}

	public KalkMaschinenPortalPanel(MsFrame parent) {
		super(parent);
		setInitialSize(660, 280);
		initComponents();

	}

	public void enableButtonsDespiteOfBlocking() {
		setAllEnabled(true);
	}

	public void fillWithData(ParameterHashtable hash) {
		super.fillWithData(hash);
		// Runs after the superclass fill, so this is the last setting applied to the Endlos button
		// while filling.
		endlos.setEnabled(TwnAllDescription.getDescription().queryEndlosKalkulation());
	}

	/**
	 * Identity checks against the button fields pick the id. For example, the Endlos button yields
	 * "maschinenkategorie:2" and the Übersicht button yields "alleApls:1". A button that is none
	 * of these fields falls through to the frame's current object.
	 */
	public beltavia.system.ObjectId getObjectIdForButton(MsButton b) {
		if (b == bogenoffset) {
			return new beltavia.system.ObjectId("maschinenkategorie:1");
		} else if (b == versand) {
			return new beltavia.system.ObjectId("maschinenkategorie:10");
		} else if (b == endlos) {
			return new beltavia.system.ObjectId("maschinenkategorie:2");
		} else if (b == bubi) {
			return new beltavia.system.ObjectId("maschinenkategorie:9");
		} else if (b == schneiden) {
			return new beltavia.system.ObjectId("maschinenkategorie:4");
		} else if (b == konvenz) {
			return new beltavia.system.ObjectId("maschinenkategorie:5");
		} else if (b == digital) {
			return new beltavia.system.ObjectId("maschinenkategorie:6");
		} else if (b == montage) {
			return new beltavia.system.ObjectId("maschinenkategorie:7");
		} else if (b == weiterver) {
			return new beltavia.system.ObjectId("maschinenkategorie:8");
		} else if (b == falzen) {
			return new beltavia.system.ObjectId("maschinenkategorie:3");
		} else if (b == bogenoffsetDD) {
			return new beltavia.system.ObjectId("maschinenkategorie:11");
		} else if (b == endlosDD) {
			return new beltavia.system.ObjectId("maschinenkategorie:12");
		} else if (b == übersicht) {
			return new beltavia.system.ObjectId("alleApls:1");
		} else
			return getFrame().getTheObject();
	}

	public void initComponents() {
		setLayout(null);
		// Three column widths in pixels; the third argument of each newButtonAt call runs from 0
		// to 2 over these columns and the fourth from 0 to 4 over the rows.
		int[] breiten = { 200, 230, 200 };
		setColumnPixelWidth(breiten);
		newBorder("");

		MsComponent c1 = newStaticText("       Maschinenstamm", 1, 0);
		c1.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 18));

		digital = newButtonAt("Digitale Vorstufe", "DigitaleVorstufeApls", 0, 0);
		konvenz = newButtonAt("Konventionelle Vorstufe", "KonventionelleVorstufeApls", 1, 0);
		montage = newButtonAt("Montage", "MontageApl", 2, 0);
		bogenoffset = newButtonAt("Bogenoffset", "DruckmaschinenBO", 0, 1);
		endlos = newButtonAt("Endlos", "DruckmaschinenED", 1, 1);
		schneiden = newButtonAt("Schneidemaschinen", "Schneidemaschinen", 2, 1);
		bogenoffsetDD = newButtonAt("Bogen-Digital", "DruckmaschinenBogenDigital", 0, 2);
		endlosDD = newButtonAt("Endlos-Digital", "DruckmaschinenEndlosDigital", 1, 2);
		weiterver = newButtonAt("Weiterverarbeitung", "WeiterverarbeitungApls", 2, 2);
		falzen = newButtonAt("Falzmaschine", "Falzmaschinen", 0, 3);
		bubi = newButtonAt("Buchbinderei", "BuBiApls", 1, 3);
		versand = newButtonAt("Versand", "VersandApls", 2, 3);
		übersicht = newButtonAt("Übersicht Maschinen", "MaschinenÜbersicht", 1, 4);

		// fill() runs only after every button exists, and queryPanelActive is set only after that.
		fill();
		queryPanelActive = true;

	}

	public static void main(String argv[]) {
		Component dummy = new KalkMaschinenPortalPanel();
		System.out.println("Dummy: " + dummy.toString());
	}

}
