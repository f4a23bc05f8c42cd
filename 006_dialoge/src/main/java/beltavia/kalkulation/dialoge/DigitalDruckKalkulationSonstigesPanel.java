/*
 * Shows a table of work steps with columns for count, work step, workstation, format and target
 * format, next to buttons for finishing and shipping. fillWith fills the panel and then calls
 * setButtonStati(false). A mouse click calls setButtonStati(true). When a button asks for its
 * object id, the finishing and shipping buttons get the component id from the enclosing
 * DigitalDruckKalkulationFrame, and any other button gets the id of the value currently in the
 * table. setBoundsButton turns grid coordinates into pixel bounds for a component.
 */
package beltavia.kalkulation.dialoge;

import java.awt.event.MouseEvent;

import beltavia.kalkulation.dialoge.generated.DigitalDruckKalkulationSonstigesPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsComponent;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class DigitalDruckKalkulationSonstigesPanel extends DigitalDruckKalkulationSonstigesPanelGenerated {
    
    protected MsButton weiterverarbeitung;
    protected MsButton versand;
    
	public DigitalDruckKalkulationSonstigesPanel()	{
	}

    public DigitalDruckKalkulationSonstigesPanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(396,265);
		initComponents();
    }

    public DigitalDruckKalkulationSonstigesPanel(MsFrame parent, int lineHeight) {
		this();
		this.parent = parent;
		setInitialSize(780,140);
		setLineHeight(lineHeight);
		initComponents();
    }

	public void comment()
    {

    }
    
    public void fillWith(ParameterHashtable nds) {
        super.fillWith(nds);
        setButtonStati(false);
    }
    
    public DigitalDruckKalkulationFrame getDigitalDruckKalkulationFrame() {
        return (DigitalDruckKalkulationFrame) getFrame();
    }

    public ObjectId getObjectIdForButton(MsButton pressedButton) {
        // Finishing and shipping act on the whole component, not on a table row.
        if (pressedButton == versand || pressedButton == weiterverarbeitung) {
            return getDigitalDruckKalkulationFrame().getKomponentenId();
        } else {
            // Uses whatever is selected in the table.
            return stunden.getValue().getObjectId();
        }
    }
    
    public MsTableColumns initColumns() {
		MsTableColumns columns = new MsTableColumns();
		columns.addColumn("Anz.", "", 8, "left");
		columns.addColumn("Avg", "", 24, "left");
		columns.addColumn("Arbeitsplatz", "", 24, "left");
		columns.addColumn("Format", "", 16, "left");
		columns.addColumn("Zielformat", "", 16, "left");
		return columns;
    }
    
    public void initComponents() {
		setLayout(null);
        newBorder("");
		setColumnPixelWidth(new int[] {150, 150,  150, 150, 140, 150});
		stunden = newTable(5, 5, initColumns());
        weiterverarbeitung = newButton("Weiterverarbeitung", "WeiterverarbeitungKompakt",
                    3, 5);
        versand = newButton("Versand", "VersandKompakt", 4, 5);
        fill();
    }

    public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		DigitalDruckKalkulationSonstigesPanel dummy = new DigitalDruckKalkulationSonstigesPanel(frame);
		System.out.println("Dummy: " + dummy.toString());
		frame.addPanel(dummy);
        frame.start();
    }

    public void mouseClicked(MouseEvent eventObject) {
        setButtonStati(true);
    }

    void newMethod() {
    }

    /**
     * Converts grid units to pixels. For example, with top 5, a line height of 20 and a top gap of
     * 5, py is 105 and the component is placed at y 108 because of the extra 3. The width spans w
     * columns starting at left, and the height is h default heights.
     */
    public void setBoundsButton(MsComponent comp, int left, int top, int w,
            int h) {
        int py = (top * lineHeight()) + topGap();
        int px = columnPixelPos(left) + leftGap();
        final int pw = columnPixelWidth(left, w);
        int ph = h * defaultHeight();

        // Under Motif the button grows by calcPixel(12) and moves up by the same amount, so its
        // bottom edge stays where it was.
        if (getFrame().queryLayoutIsMotif()) {
            ph += MsComponent.calcPixel(12);
            py -= MsComponent.calcPixel(12);
        }

        // The component is registered with the child list under its grid coordinates, then placed
        // at the computed pixel bounds.
        childs.addChild(comp, left, top, w, h);
        comp.setBounds(px, py + 3, pw, ph);
    }

    public void setButtonStati(boolean status) {
	}

}
