/*
 * Shows and edits the data of one raw-sheet group inside a pre-costing frame. fillWith fills the
 * fields, then storeOldData records the incoming values of four tracked fields: Lieferformat,
 * Liefernutzen, Laufrichtung and effective print sheet. When one of these changes, through an
 * action or when a field loses focus, valueChanged sends the changed field's name and every
 * editable value to the frame. The frame answers with new page data and refills the page. Three
 * buttons send their clicks to the frame with their own action and object id. Two string arrays
 * declare the typed keys read in and written out.
 */
package beltavia.kalkulation.dialoge;

import java.awt.Color;
import java.awt.event.FocusEvent;

import javax.swing.JComponent;

import beltavia.kalkulation.dialoge.generated.RohbogenbogengruppenInfoPanelGenerated;
import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsAbstractTextField;
import beltavia.system.MsButton;
import beltavia.system.MsButtonGroup;
import beltavia.system.MsComboBox;
import beltavia.system.MsComponent;
import beltavia.system.MsFrame;
import beltavia.system.MsJButton;
import beltavia.system.MsLabel;
import beltavia.system.ObjectId;
import beltavia.system.PanelParameter;
import beltavia.system.ParameterHashtable;

public class RohbogenbogengruppenInfoPanel extends RohbogenbogengruppenInfoPanelGenerated
{

    /**
     * Read from the fill key "anfrageID" and handed out as the object id for the Direktpreise
     * button.
     */
    protected ObjectId anfrageID;
    protected MsButton showPapier;
    protected MsButton showApl;
    /**
     * Action name from the fill key "showPapierFrame". It replaces the showPapier button's own
     * action in actionPerformed and getActionForButton, and stays null until fillWith has run.
     */
    protected String showPapierFrame;

    public RohbogenbogengruppenInfoPanel()
    {

    }

    /**
     * The parent is assigned before initComponents builds and fills the fields.
     */
    public RohbogenbogengruppenInfoPanel(MsFrame parent)
    {
        this();
        this.parent = parent;
        setInitialSize(780, 260);
        initComponents();
    }

    /**
     * First checks whether a tracked value changed and, if so, recalculates. Then it dispatches
     * button clicks. The source is a single object, so at most one button branch matches, even
     * though the Direktpreise branch does not return.
     */
    public void actionPerformed(Object source)
    {
        // oldData is the baseline that storeOldData builds during fillWith, so fillWith must run
        // before any event arrives.
        if (oldData.queryValueChanged((JComponent) source))
        {
            if (queryGetNewData(source))
            {
                valueChanged((MsComponent) oldData.getComponent((JComponent) source));
            }
        }
        // The action comes from the button, and the object id from getObjectIdForButton, which is
        // anfrageID here.
        if (source == tagespreise.getJComponent())
        {
            getFrame().buttonClicked(this,
                    ((MsJButton) source).getActionForButton(),
                    getObjectIdForButton((MsJButton) source));
        }
        // The Arbeitsplatz button passes the frame's page object rather than getObjectIdForButton.
        if (source == showApl.getJComponent())
        {
            getFrame().buttonClicked(this,
                    ((MsJButton) source).getActionForButton(),
                    getFrame().getThePageObject());
            return;
        }
        // Sends showPapierFrame instead of the button's built-in action
        // "MaterialBaumBogenPapiere", together with the object id of the currently selected
        // Lieferformat.
        if (source == showPapier.getJComponent())
        {
            getFrame().buttonClicked(this,
                    showPapierFrame,
                    ((MsComboBox) lieferformat).getValue().getObjectId());
            return;
        }
    }

    /**
     * Calls queryDisableIfOnlyOne on the laufrichtung combo box only, not on the
     * mindestdruckformat field.
     */
    public void disableMindestdruckformat()
    {
        ((MsAbstractComboBox) laufrichtung).queryDisableIfOnlyOne();
    }

    public void fillWith(ParameterHashtable p)
    {
        super.fillWith(p);
        anfrageID = p.getObjectId("anfrageID");
        // The baseline is taken from the same table that just filled the fields, so freshly loaded
        // values do not count as user changes.
        storeOldData(p);
        // An empty Liefernutzen list disables the quality combo and the four cutting and allowance
        // fields along with it.
        if (((MsAbstractComboBox) liefernutzen).getContentsSize() == 0)
        {
            ((MsAbstractComboBox) liefernutzen).setEnabled(false);
            ((MsAbstractComboBox) qualitaet).setEnabled(false);
            ((MsAbstractTextField) anzahlRuestvorgaenge).setEnabled(false);
            ((MsAbstractTextField) schnitteProStapel).setEnabled(false);
            ((MsAbstractTextField) zuschussAusfuehrung).setEnabled(false);
            ((MsAbstractTextField) zuschussRuesten).setEnabled(false);
        }
        // Any occurrence of "!!!" in the label text turns it red. The else branch resets it to
        // black, because the panel is refilled after every recalculation.
        if (((MsLabel) auswirkungDerLaufrichtungInBezugEndprodukt).getText().get().indexOf("!!!")
                >= 0)
        {
            auswirkungDerLaufrichtungInBezugEndprodukt.getJComponent().setForeground(Color.red);
        }
        else
        {
            auswirkungDerLaufrichtungInBezugEndprodukt.getJComponent().setForeground(Color.black);
        }
        showPapierFrame = p.getString("showPapierFrame").get();
    }

    /**
     * Same change check as actionPerformed, for fields that commit on focus loss. For example,
     * after typing a new effective print sheet and tabbing away, the edit triggers a
     * recalculation.
     */
    public void focusLost(FocusEvent e)
    {
        JComponent comp = (JComponent) e.getSource();
        if (oldData.queryValueChanged(comp))
        {
            if (queryGetNewData(comp))
            {
                valueChanged((MsComponent) oldData.getComponent(comp));
            }
        }
    }

    /**
     * The paper button's action is taken from the fill data; every other button keeps its own
     * action.
     */
    public String getActionForButton(MsButton button)
    {
        if (button == showPapier)
        {
            return showPapierFrame;
        }
        return button.getActionForButton();
    }

    /**
     * Alternating type name and key for the incoming table. fillWith reads the last two entries,
     * anfrageID and showPapierFrame, directly; the rest feed the fields.
     */
    public String[] getFillDataDescription()
    {
        return new String[]
                {
                    "String", "rohbogengruppenNummer",
                    "NamedObjectId", "lieferformat",
                    "NamedObjectIds", "alleLieferformateDerSpezifikationGroesserMindestdruckformat",
                    "NamedObjectId", "liefernutzen",
                    "NamedObjectIds", "aktuellMoeglicheLiefernutzen",
                    "Format", "effektiverDruckbogen",
                    "NamedObjectIds", "laufrichtungen",
                    "NamedObjectId", "laufrichtung",
                    "NamedObjectId", "qualitaet",
                    "NamedObjectIds", "qualitaetsstufen",
                    "NamedObjectId", "arbeitsplatz",
                    "NamedObjectIds", "vorschneidemaschinen",
                    "Integer", "anzahlRuestvorgaenge",
                    "Integer", "schnitteProStapel",
                    "Integer", "zuschussRuesten",
                    "Integer", "zuschussAusfuehrung",
                    "Boolean", "queryPapierpreis",
                    "Boolean", "queryPapierpreis1",
                    "Boolean", "queryPapierpreis2",
                    "String", "auswirkungDerLaufrichtungInBezugEndprodukt",
                    "String", "auswirkungDerLaufrichtungInBezugGreiferkante",
                    "String", "mindestdruckformat",
                    "String", "spezifikationLogischesPapier",
                    "String", "queryPreisart",
                    "String", "preisProEinheit",
                    "String", "preiseinheit",
                    "String", "benoetigteRohbogen",
                    "String", "anzahlZuschussBogen",
                    "ObjectId", "anfrageID",
                    "String", "showPapierFrame"
                };
    }

    /**
     * Collects the thirteen editable values under the keys of getStoreDataDescription. Each key
     * put here must appear in that description.
     */
    public ParameterHashtable getInput()
    {
        ParameterHashtable p = new ParameterHashtable(getStoreDataDescription());
        p.putNamedObjectId("lieferformat", ((MsComboBox) lieferformat).getValue());
        p.putNamedObjectId("liefernutzen", ((MsComboBox) liefernutzen).getValue());
        p.putFormat("effektiverDruckbogen", effektiverDruckbogen.getValue());
        p.putNamedObjectId("laufrichtung", ((MsComboBox) laufrichtung).getValue());
        p.putNamedObjectId("qualitaet", ((MsComboBox) qualitaet).getValue());
        p.putNamedObjectId("arbeitsplatz", ((MsComboBox) arbeitsplatz).getValue());
        p.putInteger("anzahlRuestvorgaenge", anzahlRuestvorgaenge.getValue());
        p.putInteger("schnitteProStapel", schnitteProStapel.getValue());
        p.putInteger("zuschussRuesten", zuschussRuesten.getValue());
        p.putInteger("zuschussAusfuehrung", zuschussAusfuehrung.getValue());
        p.putBoolean("queryPapierpreis", queryPapierpreis.getValue());
        p.putBoolean("queryPapierpreis1", queryPapierpreis1.getValue());
        p.putBoolean("queryPapierpreis2", queryPapierpreis2.getValue());
        return p;
    }

    /**
     * Only the Direktpreise button gets anfrageID; every other button gets the frame's current
     * object.
     */
    public ObjectId getObjectIdForButton(MsButton theButton)
    {
        if (theButton == tagespreise)
        {
            return anfrageID;
        }
        return getFrame().getTheObject();
    }

    /**
     * Type and key pairs for the outgoing table. They must stay in step with the put calls in
     * getInput.
     */
    public String[] getStoreDataDescription()
    {
        return new String[]
                {
                    "NamedObjectId", "lieferformat",
                    "NamedObjectId", "liefernutzen",
                    "Format", "effektiverDruckbogen",
                    "NamedObjectId", "laufrichtung",
                    "NamedObjectId", "qualitaet",
                    "NamedObjectId", "arbeitsplatz",
                    "Integer", "anzahlRuestvorgaenge",
                    "Integer", "schnitteProStapel",
                    "Integer", "zuschussRuesten",
                    "Integer", "zuschussAusfuehrung",
                    "Boolean", "queryPapierpreis",
                    "Boolean", "queryPapierpreis1",
                    "Boolean", "queryPapierpreis2",};
    }

    /**
     * The cast assumes the panel sits in a VorkalkLeisteRohbogenFrame; any other frame type throws
     * ClassCastException.
     */
    public VorkalkLeisteRohbogenFrame getVorkalkLeisteRohbogenFrame()
    {
        return (VorkalkLeisteRohbogenFrame) getFrame();
    }

    /**
     * Fields are placed by column, row and column span. setColumnPixelWidth is called again before
     * each group of fields with slightly different widths; for example, column 2 shrinks from 60
     * to 40 pixels after the first group.
     */
    public void initComponents()
    {
        setLayout(null);
        newBorder("");
        setColumnPixelWidth(new int[]
                {
                    100, 80, 60, 20, 80, 150, 90, 70, 140, 50
                });
        rohbogengruppenNummer = newInfo("Rohbogen");
        lieferformat = newDropDownList("Lieferformat", 0, 1, 2);
        showPapier = newButton("Papier", "MaterialBaumBogenPapiere", 3, 1, 2);
        liefernutzen = newDropDownList("Liefernutzen", 0, 2, 2);
        effektiverDruckbogen = newFormat("eff. Druckbogen", 0, 3, 1);
        // Created without a label, so the name is set by hand. valueChanged sends getName() as
        // changedObject.
        laufrichtung = newDropDownListBasic(2, 3, 1);
        laufrichtung.setName("Laufrichtung");
        qualitaet = newDropDownList("Qualität", 0, 4, 2);
        arbeitsplatz = newDropDownList("Arbeitsplatz", 0, 5, 2);
        showApl = newButton("Arbeitsplatz", "Schneidemaschinen", 3, 5, 2);
        anzahlRuestvorgaenge = newInteger("Schnitte rüsten", 0, 6, 2);
        schnitteProStapel = newInteger("Schnitte / Stapel", 0, 7, 2);
        zuschussRuesten = newInteger("Einrichtebogen", 0, 8, 2);
        zuschussAusfuehrung = newInteger("Zuschuss /oo", 0, 9, 2);
        setColumnPixelWidth(new int[]
                {
                    100, 80, 40, 20, 100, 150, 90, 90, 140, 50
                });
        spezifikationLogischesPapier = newInfoBasic(5, 1, 4);
        mindestdruckformat = newInfo("Mindestformat", 5, 2);
        auswirkungDerLaufrichtungInBezugEndprodukt = newInfoBasic(5, 3, 3);
        auswirkungDerLaufrichtungInBezugGreiferkante = newInfoBasic(5, 4, 3);
        setColumnPixelWidth(new int[]
                {
                    100, 80, 40, 20, 100, 110, 35, 40, 45, 120
                });
        preisProEinheit = newInfoBasic(7, 5);
        queryPreisart = newInfoBasic(5, 5);
        preiseinheit = newInfoBasic(6, 5);
        tagespreise = newButton("Direktpreise", "VorkalkLeisteRohbogenLieferbarePapiere", 9, 4);
        setColumnPixelWidth(new int[]
                {
                    100, 80, 40, 20, 100, 150, 90, 90, 140, 50
                });
        benoetigteRohbogen = newInfo("Anzahl Rohbogen", 5, 7);
        anzahlZuschussBogen = newInfo("incl. Zuschuss", 5, 8);
        newStaticTextBold("Papierkosten", 7, 6);
        // Grouping the three radio buttons keeps exactly one paper price choice selected, and
        // Standardpreis is the default.
        MsButtonGroup group = new MsButtonGroup();
        queryPapierpreis = newRadioButton("Standardpreis", 7, 7);
        appendNextField();
        queryPapierpreis1 = newRadioButton("Direktpreis", 7, 8);
        appendNextField();
        queryPapierpreis2 = newRadioButton("wird gestellt", 7, 9);
        group.add(queryPapierpreis);
        group.add(queryPapierpreis1);
        group.add(queryPapierpreis2);
        queryPapierpreis.setSelected(true);
        fill();
    }

    /**
     * Standalone start that shows the panel in a bare frame.
     */
    public static void main(String[] args)
    {
        MsFrame frame = new MsFrame();
        RohbogenbogengruppenInfoPanel panel = new RohbogenbogengruppenInfoPanel(frame);
        System.out.println("Dummy: " + panel.toString());
        frame.addPanel(panel);
        frame.start();
    }

    void newMethod()
    {
    }

    /**
     * Only the four fields recorded in storeOldData can trigger a recalculation; the other fields
     * send no changes.
     */
    public boolean queryGetNewData(Object source)
    {
        if (source == ((MsAbstractComboBox) lieferformat).getJComponent())
        {
            return true;
        }
        if (source == ((MsAbstractComboBox) liefernutzen).getJComponent())
        {
            return true;
        }
        if (source == ((MsAbstractComboBox) laufrichtung).getJComponent())
        {
            return true;
        }
        if (source == ((MsAbstractTextField) effektiverDruckbogen).getJComponent())
        {
            return true;
        }
        return false;
    }

    /**
     * Rebuilt on every fill, so the baseline always reflects the last data loaded. It also marks
     * the panel active.
     */
    public void storeOldData(ParameterHashtable p)
    {
        oldData = new PanelParameter();
        oldData.put("Lieferformat", lieferformat, p.getNamedObjectId("lieferformat"));
        oldData.put("Liefernutzen", liefernutzen, p.getNamedObjectId("liefernutzen"));
        oldData.put("Laufrichtung", laufrichtung, p.getNamedObjectId("laufrichtung"));
        oldData.put("effektiverDruckbogen", effektiverDruckbogen, p.getFormat("effektiverDruckbogen"));
        queryPanelActive = true;
    }

    /**
     * Wraps the changed field's name under "changedObject" and adds getInput's values. It asks the
     * frame for new page data, lets the frame process that answer, then refills the page.
     */
    public void valueChanged(MsComponent theObject)
    {
        ParameterHashtable table
                = new ParameterHashtable(
                        new String[]
                        {
                            "String", "changedObject"
                        });
        table.putString("changedObject", theObject.getName());
        table.addTable(getInput());
        getVorkalkLeisteRohbogenFrame().operateAnswerForStoreThePageData(getVorkalkLeisteRohbogenFrame().getNewPageData(table));
        getVorkalkLeisteRohbogenFrame().fillPageBasic();
    }

    /**
     * Selecting Direktpreis clears the other two radio buttons through their shared group.
     */
    public void selectTagespreis()
    {
        queryPapierpreis1.setSelected(true);
    }
}
