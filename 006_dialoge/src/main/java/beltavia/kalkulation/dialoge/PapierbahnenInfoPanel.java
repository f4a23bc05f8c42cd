/*
 * Replaces the inherited initComponents layout of RohbogenbogengruppenInfoPanel with a layout for
 * roll and web allocation. It fills the inherited fields with a delivery format, quality, work
 * place, price-source radio buttons and read-only info fields for price, minimum format and
 * running metres. The column widths are switched several times while fields are placed, so each
 * group of rows uses its own grid.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.IntTextField;
import beltavia.system.MsButtonGroup;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;

/**
 * Panel zur Eingabe der Daten zur Rollen/Bahnenbelegung in Vorkalkulation
 *
 */


 public class PapierbahnenInfoPanel extends RohbogenbogengruppenInfoPanel {

    public PapierbahnenInfoPanel() {}

    public PapierbahnenInfoPanel(MsFrame frame) {
        super(frame);
    }

    public void initComponents() {
        setLayout(null);
        newBorder("");
        setColumnPixelWidth(new int[]{100,80,60,20,80,150,90,70,140,50});
        rohbogengruppenNummer = newInfo("Rohbogen");
        lieferformat = newDropDownList("Lieferformat",0,1,2);
        showPapier = newButton("Papier","MaterialBaumBogenPapiere",3,1,2);
        // Created with a plain constructor instead of a newX helper, so this layout gives it no
        // label or grid cell; the same applies to the other directly constructed fields below.
        liefernutzen = new MsDropDownList(this);
        effektiverDruckbogen=newFormat("eff. Druckbogen",0,3,1);
        laufrichtung = new MsDropDownList(this);
        qualitaet = newDropDownList("Qualität",0,4,2);
        arbeitsplatz = newDropDownList("Arbeitsplatz",0,5,2);
        showApl = newButton("Arbeitsplatz","Schneidemaschinen",3,5,2);
        anzahlRuestvorgaenge = new IntTextField(this);
        schnitteProStapel = new IntTextField(this);
        zuschussRuesten = new IntTextField(this);
        zuschussAusfuehrung = new IntTextField(this);

        // From here the grid uses a narrower third column (60→40) and wider seventh and eighth
        // columns (90, 90) for the price rows.
        setColumnPixelWidth(new int[]{100,80,40,20,100,150,90,90,140,50});
        // Grouping makes the three price sources mutually exclusive, and list price is
        // preselected.
        MsButtonGroup group = new MsButtonGroup();
        queryPapierpreis = newRadioButton("Listenpreis",0,10);
        appendNextField();
        queryPapierpreis1 = newRadioButton("Tagespreis",1,10,2);
        appendNextField();
       queryPapierpreis2 = newRadioButton("wird gestellt",3,10,2);
        group.add(queryPapierpreis);
        group.add(queryPapierpreis1);
        group.add(queryPapierpreis2);
        queryPapierpreis.setSelected(true);

        spezifikationLogischesPapier = newInfoBasic(5,1,4);
        mindestdruckformat = newInfo("Mindestformat",5,2);
        auswirkungDerLaufrichtungInBezugEndprodukt = new MsInfoField();
        auswirkungDerLaufrichtungInBezugGreiferkante = new MsInfoField();
        setColumnPixelWidth(new int[]{100,80,40,20,100,110,35,40,45,120});
        preisProEinheit = newInfoBasic(7,5);
        queryPreisart = newInfoBasic(5,5);
        preiseinheit = newInfoBasic(6,5);
        tagespreise = newButton("Tagespreise","VorkalkLeisteRohbogenLieferbarePapiere",9,5);
        setColumnPixelWidth(new int[]{100,80,40,20,100,150,90,90,140,50});
        // The required raw-sheet field is shown here as running metres.
        benoetigteRohbogen = newInfo("Laufende Meter",5,7);
        anzahlZuschussBogen = newInfo("incl. Zuschuss",5,8);

        fill();
    }

}
