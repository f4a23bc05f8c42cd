/*
 * Builds a fixed-layout panel of five drop-down lists and two buttons for one sheet paper, and
 * moves its values to and from a ParameterHashtable. The constructor that takes the parent frame
 * sizes the panel and calls initComponents, which creates every widget and then calls fill().
 * fillWith loads each list's choices and its current selection from a hashtable. getInput packs
 * the five selections into a new hashtable keyed as getStoreDataDescription lists them. Both
 * description methods return flat type/key pairs: ten pairs for filling, since each list needs an
 * id list and a selected id, and five pairs for storing.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class BestimmtesBogenpapierPanelGenerated extends MsPanel {

		public BestimmtesBogenpapierPanelGenerated() {
		}

		public BestimmtesBogenpapierPanelGenerated(MsFrame parent) {
				// The no-argument constructor does not call initComponents, so the widget fields
				// are only assigned on this path; parent is set before the size and the widgets.
				this();
				super.parent = parent;
				setInitialSize(396,240);
				initComponents();
			}

			protected MsDropDownList diesemBestimmtenPapierZugeordneteGrammatur;
			protected MsDropDownList papierfarbe;
			protected MsDropDownList lieferformat;
			protected MsDropDownList laufrichtung;
			protected MsDropDownList faserrichtung;
			protected MsButton lagerteil;
			protected MsButton lieferinformation;

			/**
			 * Standalone preview: creates a bare MsFrame, builds the panel against it, prints it,
			 * adds it and starts the frame.
			 */
			public static void main(String args[]) {
				MsFrame frame = new MsFrame();
				BestimmtesBogenpapierPanelGenerated bestimmtesBogenpapierPanelGenerated = new BestimmtesBogenpapierPanelGenerated(frame);
				System.out.println("Dummy: "+bestimmtesBogenpapierPanelGenerated.toString());
				frame.addPanel(bestimmtesBogenpapierPanelGenerated);
				frame.start();

			}

			public void initComponents() {
				setLayout(null);

			newBorder("");
			// Six pixel widths, used with the null layout set above; the second column, at 150, is
			// the only wider one.
			setColumnPixelWidth(new int[]{100, 150, 100, 100, 100, 100});

			diesemBestimmtenPapierZugeordneteGrammatur = newDropDownList("Grammatur");
			papierfarbe = newDropDownList("Papierfarbe");
			lieferformat = newDropDownList("Format");
			laufrichtung = newDropDownList("Laufrichtung");
			faserrichtung = newDropDownList("Faserrichtung");
			
			lagerteil = newButton("Lagerteil", "Lagerteil");
			lieferinformation = newButton("Lieferinformation", "EinkaufLieferinformationsdaten");

			// fill() runs only after all seven fields are assigned, so no widget is still null
			// when it is called.
			fill();
}

   /**
	* get input data for fillWith() method
	*/
	 public String[] getFillDataDescription() {
		// Even indexes hold a type name and odd indexes the key. For example, index 0 is
		// "NamedObjectId" and index 1 is the grammage key; index 3 is the key of the id list that
		// feeds the same drop-down.
		return new String[]{
			"NamedObjectId", "diesemBestimmtenPapierZugeordneteGrammatur",
			"NamedObjectIds", "derSorteZugeordneteGrammaturen",
			"NamedObjectId", "papierfarbe",
			"NamedObjectIds", "papierfarben",
			"NamedObjectId", "lieferformat",
			"NamedObjectIds", "lieferformate",
			"NamedObjectId", "laufrichtung",
			"NamedObjectIds", "laufrichtungen",
			"NamedObjectId", "faserrichtung",
			"NamedObjectIds", "faserrichtungen"
		};
	 }

    /**
	* get store data for getInput() method
	*/
	 public String[] getStoreDataDescription() {
		return new String[]{
			"NamedObjectId", "diesemBestimmtenPapierZugeordneteGrammatur",
			"NamedObjectId", "papierfarbe",
			"NamedObjectId", "lieferformat",
			"NamedObjectId", "laufrichtung",
			"NamedObjectId", "faserrichtung"
		};
	 }

    /**
	* fill the panel of the data arguments
	*/
	 public void fillWith (ParameterHashtable data) {

		 // For each list, contents() is called before setValue(), so the selected id is applied to
		 // a list whose choices are already loaded.
		 diesemBestimmtenPapierZugeordneteGrammatur.contents(data.getNamedObjectIds("derSorteZugeordneteGrammaturen"));
		 diesemBestimmtenPapierZugeordneteGrammatur.setValue(data.getNamedObjectId("DiesemBestimmtenPapierZugeordneteGrammatur"));
		 papierfarbe.contents(data.getNamedObjectIds("papierfarben"));
		 papierfarbe.setValue(data.getNamedObjectId("Papierfarbe"));
		 lieferformat.contents(data.getNamedObjectIds("lieferformate"));
		 lieferformat.setValue(data.getNamedObjectId("Lieferformat"));
		 laufrichtung.contents(data.getNamedObjectIds("laufrichtungen"));
		 laufrichtung.setValue(data.getNamedObjectId("Laufrichtung"));
		 faserrichtung.contents(data.getNamedObjectIds("faserrichtungen"));
		 faserrichtung.setValue(data.getNamedObjectId("Faserrichtung"));
	 }

	 /**
	* get user input as ParameterHashtable
	*/
	 public ParameterHashtable getInput () {
		 // The hashtable is built from the five-pair store description, then one selected id is
		 // put under each of those same five keys.
		 ParameterHashtable data = new ParameterHashtable(getStoreDataDescription());

		data.putNamedObjectId("diesemBestimmtenPapierZugeordneteGrammatur", diesemBestimmtenPapierZugeordneteGrammatur.getValue());
		data.putNamedObjectId("papierfarbe", papierfarbe.getValue());
		data.putNamedObjectId("lieferformat", lieferformat.getValue());
		data.putNamedObjectId("laufrichtung", laufrichtung.getValue());
		data.putNamedObjectId("faserrichtung", faserrichtung.getValue());

		return data;
}
}
