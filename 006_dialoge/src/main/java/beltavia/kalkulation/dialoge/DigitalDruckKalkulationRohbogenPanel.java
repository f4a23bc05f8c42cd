/*
 * Shows the raw sheet part of a digital print calculation: dropdowns for delivery format and
 * delivery count, plus two info numbers for required sheets. fillWith stores the loaded table in
 * theData. When a dropdown fires, queryFillWithNewData compares its value with theData and calls
 * fillWithNewData only on a real change. fillWithNewData sends the changed key together with
 * getInput to the frame and, on a non-empty answer, replaces the page data and refills the whole
 * page. The paper button resolves to a fixed action and to the object id of the selected delivery
 * format.
 */
package beltavia.kalkulation.dialoge;

import java.util.Objects;

import beltavia.kalkulation.dialoge.generated.DigitalDruckKalkulationRohbogenPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsComboBox;
import beltavia.system.MsComponent;
import beltavia.system.MsFrame;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class DigitalDruckKalkulationRohbogenPanel extends DigitalDruckKalkulationRohbogenPanelGenerated {
    
    protected MsButton showPapier;
    
    public DigitalDruckKalkulationRohbogenPanel()	{
	}

    public DigitalDruckKalkulationRohbogenPanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(396,240);
		initComponents();
    }

    public DigitalDruckKalkulationRohbogenPanel(MsFrame parent, int lineHeight) {
		this();
		this.parent = parent;
		setInitialSize(780,70);
		setLineHeight(lineHeight);
		initComponents();
    }
    
    /**
     * Only lieferformat and liefernutzen are routed through the change check; everything else goes
     * to the base class.
     */
    public void actionPerformed(Object quelleObject) {
        if (quelleObject == lieferformat.getJComponent()) {
            queryFillWithNewData("lieferformat", lieferformat);
        } else {
            if (quelleObject == liefernutzen.getJComponent()) {
                queryFillWithNewData("liefernutzen", liefernutzen);
            } else {
                super.actionPerformed(quelleObject);
            }
        }
    }

	public void comment()
    {

    }
    
    public void fillWith(ParameterHashtable nds) {
        // theData is replaced before super.fillWith, so any comparison made while the widgets are
        // being set already sees the new values.
        theData = nds;
        super.fillWith(nds);
    }
    
    /**
     * The request carries a "changedObject" string naming the source key, followed by the panel's
     * full input.
     */
    public void fillWithNewData(String veraenderungsQuelle) {
        ParameterHashtable nh1 = new ParameterHashtable("String", "changedObject");
        nh1.putString("changedObject", veraenderungsQuelle);
        nh1.addTable(getInput());
        ParameterHashtable newValues = getFrame().getNewData(nh1);
        // An empty answer means nothing is recalculated, and the page stays as it is.
        if (newValues.isEmpty()) {
            return;
        }
        // The page data must be set before fillPageBasic, which fills the page from it.
        getFrame().setThePageData(newValues);
        getFrame().fillPageBasic();
    }

    public String getActionForButton(MsButton pressedButton) {
        // For showPapier this action name is returned directly, not the button's own one.
        if (pressedButton == showPapier) {
            return "MaterialbaumBogenpapiere";
        } else {
            return pressedButton.getActionForButton();
        }
    }

    public ObjectId getObjectIdForButton(MsButton pressedButton) {
        if (pressedButton == showPapier) {
            // Lieferformat muß selektiert sein!
            return ((MsComboBox) lieferformat).getValue().getObjectId();
        } else {
            return super.getObjectIdForButton(pressedButton);
        }
    }
    
    public void initComponents() {
		setLayout(null);
        newBorder("");
		// Column widths come first because the components below are placed by grid column and row.
		setColumnPixelWidth(new int[] {100, 150, 30, 10, 120, 80, 100});
		lieferformat = newDropDownList("Lieferformat", 0, 1);
        showPapier = newButton("...", "MaterialBaumBogenPapiere", 2, 1);
        showPapier.setToolTipText("Papierpreise und Lagerbestand anzeigen");
        liefernutzen = newDropDownList("Liefernutzen", 0, 2);
		anzahlRohbogen = newInfoNumber("Benötigte Rohbogen", 4, 1);
		anzahlZuschuss = newInfoNumber("inklusive Zuschuss", 4, 2);
        fill();
    }

    public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		DigitalDruckKalkulationRohbogenPanel dummy = new DigitalDruckKalkulationRohbogenPanel(frame);
		System.out.println("Dummy: " + dummy.toString());
		frame.addPanel(dummy);
        frame.start();
    }

    /**
     * Compares the stored value with the widget value. Equal values return early, so a refill does
     * not fire the request again. A key missing from theData counts as a change unless the widget is empty too.
     */
    public void queryFillWithNewData(String veraenderterWert, MsComponent veraenderteQuelle) {
        Object unveraenderterWert = theData.get(veraenderterWert);
        Object veraenderterWertNeu = veraenderteQuelle.getTheValue();
        if (Objects.equals(unveraenderterWert, veraenderterWertNeu)) {
            return;
        }
        fillWithNewData(veraenderterWert);
        // The value is read again after the request and refill, so theData records what the widget
        // shows now. The next identical selection then returns early.
        theData.put(veraenderterWert, veraenderteQuelle.getTheValue());
    }

    public int topGap() {
		return 5;
    }

}
