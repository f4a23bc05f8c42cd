/*
 * Page panel for one sheet group: page count, open and final format, folding-scheme side, paper,
 * two read-only info texts and four action buttons. The parent-frame constructor sizes the panel
 * and calls initComponents, which creates the widgets in a set order and then calls fill().
 * fillWith loads every widget from a ParameterHashtable, but getInput returns only the five
 * editable values. getThePageDataFor and storeThePageDataFor ignore the page name: the first
 * returns a fresh hashtable built from its own description, and the second returns its argument
 * unchanged.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.VorkalkLeistePagePanel;
import beltavia.system.IntTextField;
import beltavia.system.MsButton;
import beltavia.system.MsComboBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFormatFieldComboBox;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.ParameterHashtable;

public class BlattgruppePanelGenerated extends VorkalkLeistePagePanel {

        /**
         * Each widget type matches one data kind: IntTextField for Integer, MsFormatFieldComboBox
         * for Format, MsInfoField for String, and the drop-down and combo box for a selected id
         * out of an id list.
         */
        protected IntTextField anzahlSeiten;
        protected MsInfoField infoBlaetter;
        protected MsFormatFieldComboBox offenesFormat;
        protected MsDropDownList seitenDesFalzschemas;
        protected MsFormatFieldComboBox endformat;
        protected MsInfoField infoBeschnitt;
        protected MsComboBox papier;
        protected MsButton suchen;
        protected MsButton hauspapier;
        protected MsButton weiterver_;
        protected MsButton beschnitt;

        public BlattgruppePanelGenerated() {
        }

        /**
         * Only this constructor creates the widgets; the no-argument one leaves every field null.
         */
        public BlattgruppePanelGenerated(MsFrame parent) {
                this();
                super.parent = parent;
                setInitialSize(396,240);
                initComponents();
	}

        /**
         * fill the panel of the data arguments
         */


	public void fillWith (ParameterHashtable data) {

                // Each value is read with the getter for its kind: getInteger, getString,
                // getFormat, or getNamedObjectIds plus getNamedObjectId.
                anzahlSeiten.setValue (data.getInteger("AnzahlSeiten"));
                infoBlaetter.setValue (data.getString("InfoBlaetter"));
                offenesFormat.setValue (data.getFormat("OffenesFormat"));
                // For both list widgets, contents() is called before setValue(), so the selected
                // id is applied to choices that are already loaded.
                seitenDesFalzschemas.contents (data.getNamedObjectIds("alleSeitenDesFalzschemas"));
                seitenDesFalzschemas.setValue (data.getNamedObjectId("seitenDesFalzschemas"));
                endformat.setValue (data.getFormat("Endformat"));
                infoBeschnitt.setValue (data.getString("InfoBeschnitt"));
                papier.contents (data.getNamedObjectIds("allePapiere"));
                papier.setValue (data.getNamedObjectId("Papier"));


}

    /**
     * Nine type/key pairs: one for each of the seven value widgets, plus an id-list pair for each
     * of the two list widgets.
     */
    public String[] getFillDataDescription() {
              return new String[]{
            		  "Integer","anzahlSeiten",
                          "String","infoBlaetter",
                          "Format", "offenesFormat",
                          "NamedObjectId","seitenDesFalzschemas",
                          "NamedObjectIds", "alleseitenDesFalzschemas",
                          "Format", "endformat",
                          "String","infoBeschnitt",
                          "NamedObjectId", "papier",
                          "NamedObjectIds", "allePapiere"
                      }
              ;
    }

	/**
	* get user input as ParameterHashtable
	*/
	public ParameterHashtable getInput() {
		// The two info fields and both choice lists are left out, so this hashtable carries five
		// values, matching the five store-description pairs.
		ParameterHashtable data = new ParameterHashtable(getStoreDataDescription());
                data.putInteger("anzahlSeiten",anzahlSeiten.getValue());
                data.putFormat("offenesFormat", offenesFormat.getValue());
                data.putNamedObjectId("seitenDesFalzschemas",seitenDesFalzschemas.getValue());
                data.putFormat("endformat", endformat.getValue());
                data.putNamedObjectId("papier",papier.getValue());
		return data;
	}

    public String[] getStoreDataDescription() {
              // Five pairs, in the same order as the puts in getInput.
              return new String[]{
            		  "Integer","anzahlSeiten",
                    "Format", "offenesFormat",
                    "NamedObjectId","seitenDesFalzschemas",
                    "Format", "endformat",
                    "NamedObjectId", "papier"
                      };
    }

        public ParameterHashtable getThePageDataFor (String pageName) {
        // The page name plays no part: each call returns a new hashtable built from this nine-pair
        // description, with nothing put into it.
        return new ParameterHashtable(new String[]{
                          "Integer","anzahlSeiten",
                          "String","infoBlaetter",
                          "Format", "offenesFormat",
                          "NamedObjectId","faltblattFalzschema",
                          "NamedObjectIds", "alleFaltblattFalzschema",
                          "Format", "endformat",
                          "String","infoBeschnitt",
                          "NamedObjectId", "papier",
                          "NamedObjectIds", "allePapiere"
                      });
           }



	/**
         * component  init method
        */

         public void initComponents() {
		 // Widgets are created in sequence after the null layout, the border and the column widths
		 // are set.
		 setLayout(null);
		 newBorder("");
		 setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
                 anzahlSeiten = newIntegerField ("Anzahl Seiten");
                 infoBlaetter = newInfo ("name: not found");
                 offenesFormat = newFormatComboBox("offenes Format");
                 seitenDesFalzschemas = newDropDownList("alleSeitenDesFalzschemas");
                 endformat = newFormatComboBox ("Endformat");
                 // appendNextField() and restorePosition() bracket infoBeschnitt here; the same
                 // pair brackets the suchen button after papier.
                 appendNextField();
                 infoBeschnitt = newInfo ("name: not found");
                 restorePosition();
                 papier = newComboBox("Papier");
                 appendNextField();
                 suchen = newButton("suchen", "VorkalkLeisteProduktPapierSuchenBogenoffset");
                 restorePosition();
                 hauspapier = newButton("Hauspapier", "VorkalkLeisteProduktHauspapier");
                 weiterver_ = newButton("Weiterver.", "VorkalkLeisteProduktWeiterverarbeitung");
                 beschnitt = newButton("Beschnitt", "VorkalkLeisteProduktBeschnittEditieren");

		 // fill() comes last, after all eleven widget fields are assigned.
		 fill();
}


	 /**
	  * Standalone preview: builds the panel in a bare MsFrame and starts it.
	  */
	 public static void main(String args[]) {
                MsFrame frame = new MsFrame();
                BlattgruppePanelGenerated blattgruppePanelGenerated = new BlattgruppePanelGenerated(frame);
                System.out.println("Dummy: "+blattgruppePanelGenerated.toString());
                frame.addPanel(blattgruppePanelGenerated);
                frame.start();
	        }

        /**
         * Returns pageData as given; pageName is not used.
         */
        public ParameterHashtable storeThePageDataFor (String pageName, ParameterHashtable pageData) {
               return pageData;
             }

}
