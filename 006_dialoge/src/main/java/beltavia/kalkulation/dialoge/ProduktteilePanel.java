package beltavia.kalkulation.dialoge;

import javax.swing.event.ListSelectionEvent;

import beltavia.kalkulation.dialoge.generated.ProduktteilePanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

/**
 * Das Quellpanel im Dialog
 * <code>ProduktteileZuordnenFrame</code>.
 */
public class ProduktteilePanel extends ProduktteilePanelGenerated
{
	public ProduktteilePanel()
	{
		super();
	}




	/**
	 * Erzeugt ein ProduktteilePanel und übergibt den Parent-Frame.
	 */
	public ProduktteilePanel(MsFrame parent)
	{
		this();
		this.parent = parent;
		setInitialSize(580, 160);
		initComponents();
	}




	/**
	 * Zeigt das Panel zum Testen in einem eigenen Frame an.
	 */
	public static void main(String[] args)
	{
		MsFrame dummyFrame = new MsFrame();
		ProduktteilePanel dummy = new ProduktteilePanel(dummyFrame);
		System.out.println("Dummy: " + dummy.toString());
		dummyFrame.addPanel(dummy);
		dummyFrame.start();
	}

	public void initComponents()
	{
		setLayout(null);
		newBorder("");
		// The single list uses the first column, 500 pixels wide; the other widths are not used
		// here.
		int[] widths = { 500, 150, 100, 100, 100, 100 };
		setColumnPixelWidth(widths);
		// Five visible rows; multiple selection lets several parts be assigned at once.
		komponenten = newListBox("produktteile", 5);
		komponenten.multipleSelection();
		fill();
	}

	/**
	 * Initialisiert die Spaltenüberschriften der Liste.
	 */
	public MsTableColumns initColumns()
	{
		MsTableColumns cols = new MsTableColumns();
		cols.addColumn("Produktteile", "produktteil", 40, "left");
		return cols;
	}

	/**
	 * Markiert alle Zeilen der Liste.
	 */
	public void selectAll()
	{
		komponenten.selectAll();
	}




	/**
	 * Hebt alle Markierungen in der Liste auf.
	 */
	public void selectNothing()
	{
		komponenten.selectNothing();
	}




	/**
	 * Methode, die die Markierung von Einträgen in der Liste überwacht. Ist
	 * kein Eintrag selektiert, so wird
	 * <code>setDisabled()</code> des <code>ProduktteileZuordnenFrame</code>,
	 * ansonsten <code>setEnabled()</code> ausgeführt.
	 */
	public void valueChanged(ListSelectionEvent event)
	{
		// The cast requires the panel to sit in a ProduktteileZuordnenFrame; with no selection
		// "zuordnen" is disabled.
		if (komponenten.isSelectionEmpty()) ((ProduktteileZuordnenFrame) getFrame())
				.setDisabled();
		else ((ProduktteileZuordnenFrame) getFrame()).setEnabled();
	}
}
