/*
 * Builds a fixed-layout panel for one roll paper with three drop-down lists (grammage, colour,
 * roll width) and two buttons, and moves its values to and from a ParameterHashtable. The
 * parent-frame constructor sizes the panel and calls initComponents, which creates the widgets and
 * then calls fill(). fillWith loads each list's choices and selection, and getInput returns the
 * three selections keyed as getStoreDataDescription lists them.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class BestimmtesRollenpapierPanelGenerated extends MsPanel {

		public BestimmtesRollenpapierPanelGenerated() {
		}

		/**
		 * Only this constructor calls initComponents; after the no-argument constructor alone, the
		 * widget fields stay null.
		 */
		public BestimmtesRollenpapierPanelGenerated(MsFrame parent) {
				this();
				super.parent = parent;
				setInitialSize(396,240);
				initComponents();
			}

			protected MsDropDownList grammatur;
			protected MsDropDownList papierfarbe;
			protected MsDropDownList rollenbreite;
			protected MsButton lagerteil;
			protected MsButton lieferinformation;

			public static void main(String args[]) {
				MsFrame frame = new MsFrame();
				BestimmtesRollenpapierPanelGenerated bestimmtesRollenpapierPanelGenerated = new BestimmtesRollenpapierPanelGenerated(frame);
				System.out.println("Dummy: "+bestimmtesRollenpapierPanelGenerated.toString());
				frame.addPanel(bestimmtesRollenpapierPanelGenerated);
				frame.start();

			}

			public void initComponents() {
				setLayout(null);

			newBorder("");
			setColumnPixelWidth(new int[]{100, 150, 100, 100, 100, 100});

			grammatur = newDropDownList("Grammatur");
			papierfarbe = newDropDownList("Papierfarbe");
			rollenbreite = newDropDownList("Rollenbreite");
			
			lagerteil = newButton("Lagerteil", "Lagerteil");
			lieferinformation = newButton("Lieferinformation", "EinkaufLieferinformationsdaten");

			// fill() is called after all five fields are assigned.
			fill();
}

   /**
	* get input data for fillWith() method
	*/
	 public String[] getFillDataDescription() {
		// Flat type/key pairs. Each list has a "NamedObjectId" pair for its selection and a
		// "NamedObjectIds" pair for its choices; here the colour choices come from
		// "AllePapierfarben".
		return new String[]{
			"NamedObjectId", "grammatur",
			"NamedObjectIds", "derSorteZugeordneteGrammaturen",
			"NamedObjectId", "papierfarbe",
			"NamedObjectIds", "AllePapierfarben",
			"NamedObjectId", "rollenbreite",
			"NamedObjectIds", "rollenbreiten"
		};
	 }

    /**
	* get store data for getInput() method
	*/
	 public String[] getStoreDataDescription() {
		// A trailing comma is allowed in a Java array initializer and adds no element, so this
		// array holds six strings, that is, three pairs.
		return new String[]{
			"NamedObjectId", "grammatur",
			"NamedObjectId", "papierfarbe",
			"NamedObjectId", "rollenbreite",
		};
	 }

    /**
	* fill the panel of the data arguments
	*/
	 public void fillWith (ParameterHashtable data) {

		 // contents() comes before setValue() for each list, so the selection is made among
		 // choices that are already loaded.
		 grammatur.contents(data.getNamedObjectIds("derSorteZugeordneteGrammaturen"));
		 grammatur.setValue(data.getNamedObjectId("Grammatur"));
		 papierfarbe.contents(data.getNamedObjectIds("AllePapierfarben"));
		 papierfarbe.setValue(data.getNamedObjectId("Papierfarbe"));
		 rollenbreite.contents(data.getNamedObjectIds("rollenbreiten"));
		 rollenbreite.setValue(data.getNamedObjectId("Rollenbreite"));
		
	 }

	 /**
	* get user input as ParameterHashtable
	*/
	 public ParameterHashtable getInput () {
		 // The keys put here match the three store-description keys one to one.
		 ParameterHashtable data = new ParameterHashtable(getStoreDataDescription());

		data.putNamedObjectId("grammatur", grammatur.getValue());
		data.putNamedObjectId("papierfarbe", papierfarbe.getValue());
		data.putNamedObjectId("rollenbreite", rollenbreite.getValue());
	
		return data;
}
}
