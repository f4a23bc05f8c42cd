package beltavia.kalkulation.dialoge;

import java.awt.Component;
import java.awt.Container;

import beltavia.kalkulation.dialoge.generated.VoreinstellungenZwei1PanelGenerated;
import beltavia.system.IntTextField;
import beltavia.system.MsButtonGroup;
import beltavia.system.MsCheckBox;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.MsRadioButton;
import beltavia.system.ParameterHashtable;

/**
 * Preset panel "Voreinstellungen II"; the components created in initComponents are read back in
 * getInput under keys equal to their field names.
 */
public class VoreinstellungenZwei1Panel extends VoreinstellungenZwei1PanelGenerated {

	public VoreinstellungenZwei1Panel() {
		super();
	}

	/**
	 * Komponentendemo-Konstruktor Benötigt als Übergabe einen MsFrame
	 */
	public VoreinstellungenZwei1Panel(MsFrame parent) {
		// Runs the no-argument constructor first, so parent, size and components are set after the
		// generated base class is constructed.
		this();
		this.parent = parent;
		setInitialSize(780, 450);
		// Needs parent and the initial size set first; every field read by getInput is created
		// here, so getInput must not run before this call.
		initComponents();
	}

	/**
	 * Der Main ist nur für die Entwicklungs- und Testzeit interessant, im
	 * Produktivbetrieb wird er nicht benötigt
	 */
	public static void main(String[] args) {
		MsFrame theFrame = new MsFrame();
		VoreinstellungenZwei1Panel aDummy = new VoreinstellungenZwei1Panel(theFrame);
		System.out.println("Dummy: " + aDummy.toString());
		theFrame.addPanel(aDummy);
		theFrame.start();
	}

	/**
	 * <br>
	 * Hier wird die Kernstruktur des Fensters erzeugt. <br>
	 * <br>
	 * <b>Zu beachten:</b> <br>
	 * - Diese Methode wird jedesmal neu generiert. <br>
	 * - Es sollten keine Änderungen in dieser Methode vorgenommen werden. <br>
	 * - Die Methode muß hier stehen und darf nicht weitergereicht werden. <br>
	 * - Details über die Komponenten siehe: beltavia.system.MsPanel
	 */
	public void initComponents() {
		setLayout(null);
		/*
		 * MsComponents werden hier abgearbeitet. Die Feldnamen werden hier
		 * vorgegeben; die Namen sollen bitte
		 * mit klein-groß-getrennt und klein anfangen. Die Details zu den
		 * MsComponents erfährt man aus der API zu beltavia.system.Ms...
		 */
		skipLine();
		// Column widths apply to the components created after each call, so the order of
		// setColumnPixelWidth, skipLine and the new... calls decides the layout.
		setColumnPixelWidth(new int[] { 300, 150, 100, 100, 100, 100 });
		titelDruckVoreinstellungen = newInfoBasic();

		queryAVGGrundeinrichten = newCheckBox("Grundeinrichten vorbelegen");
		queryAVGPerfector = newCheckBox("Perfector rüsten vorbelegen bei S/W Perf.");

		skipLine();

		// Created directly rather than with a new... helper, so no label or column position is
		// assigned here.
		titelFalzschemata = new MsInfoField();

		setColumnPixelWidth(new int[] { 300, 100, 100, 100, 100, 100 });

		queryFlattermarken = newCheckBox("Flattermarken");

		setColumnPixelWidth(new int[] { 100, 100, 100, 100, 100, 100 });
		skipLine();

		greiffalz = newIntegerField("Greiffalz mm");
		greiffalzAlsVorfalz = newRadioButton("Greiffalz als Vorfalz");
		greiffalzAlsNachfalz = newRadioButton("Greiffalz als Nachfalz");
		// Nachfalz is the initial choice; both Greiffalz flags are still stored separately in
		// getInput.
		greiffalzAlsNachfalz.setSelected(true);
		setColumnPixelWidth(new int[] { 150, 80, 100, 100, 100, 100 });

		skipLine();

		setColumn(0);

		// The two numeric arguments 0 and 6 go to newIntegerField unchanged; their meaning comes
		// from MsPanel.
		druckfarbenDichte = newIntegerField("Druckfarben Dichte in %", 0, 6);

		setColumnPixelWidth(new int[] { 370, 250, 100, 100, 100, 100 });
		setColumnTop(1);

		skipLine();

		titelBuchbinderischeWeiterverarbeitung = newInfoBasic();

		// Only these three radio buttons are grouped, so exactly one of queryLagenfalz,
		// queryLagenfalz1 and queryLagenfalz2 is selected at a time.
		MsButtonGroup rbFalz = new MsButtonGroup();
		queryLagenfalz = newRadioButton("Falzen/Einstecken/Heften");
		rbFalz.add(queryLagenfalz);
		queryLagenfalz1 = newRadioButton("Lagenfalz Einfach-Nutzen");
		rbFalz.add(queryLagenfalz1);
		queryLagenfalz2 = newRadioButton("Lagenfalz Mehrfach-Nutzen");
		rbFalz.add(queryLagenfalz2);
		queryLagenfalz.setSelected(true);

		skipLine();

		titelVersand = newInfoBasic();
		queryAVGVersandBearbeiten = newCheckBox("Versand bearbeiten vorbelegen");
		setColumnPixelWidth(new int[] { 370, 170, 150, 100, 100, 100 });

		skipLine();

		versandart = newDropDownList("Vorbelegung Versandart");

		// Called last, after every component has been created.
		fill();
	}

	@Override
	public String getName() {
		return "Voreinstellungen II";
	}

	@Override
	public ParameterHashtable getInput() {
		// The keys below must match the store data description; renaming a field key here breaks
		// the stored preset.
		ParameterHashtable input = 
			new ParameterHashtable(this.getStoreDataDescription());

		input.putBoolean   ("queryAVGGrundeinrichten",queryAVGGrundeinrichten.getValue());
		input.putBoolean   ("queryAVGPerfector",queryAVGPerfector.getValue());
        input.putBoolean   ("queryFlattermarken",queryFlattermarken.getValue());
        input.putInteger   ("greiffalz",greiffalz.getValue());
        input.putBoolean   ("greiffalzAlsVorfalz",greiffalzAlsVorfalz.getValue());
        input.putBoolean   ("greiffalzAlsNachfalz",greiffalzAlsNachfalz.getValue());
        input.putInteger   ("druckfarbenDichte",druckfarbenDichte.getValue());
        input.putBoolean   ("queryLagenfalz",queryLagenfalz.getValue());
        input.putBoolean   ("queryLagenfalz1",queryLagenfalz1.getValue());
        input.putBoolean   ("queryLagenfalz2",queryLagenfalz2.getValue());
        input.putBoolean   ("queryAVGVersandBearbeiten",queryAVGVersandBearbeiten.getValue());
        // The dropdown is stored as a named object id, not as text.
        input.putNamedObjectId	                                  
			("versandart",versandart.getValue());

		return input;
	}
}
