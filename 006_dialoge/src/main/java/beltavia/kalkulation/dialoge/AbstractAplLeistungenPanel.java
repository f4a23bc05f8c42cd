/*
 * Shows one editable row per work operation and converts between those rows and the '|'-separated
 * names of the NamedObjectIds stored in a ParameterHashtable under the key from avgsString(). The
 * first fillWith reads the ids, builds the rows and fills them, and getInput reads the rows back
 * into a new hashtable under the same key. The queryRüsten flag is set in the constructor before
 * initComponents runs, and it decides whether the setup-time header, field and table column exist.
 * The apply button hands off to the owning machine frame's anwendenStaffel.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.LeistungsTable;
import beltavia.system.MsBoolean;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsSystem;
import beltavia.system.MsTableColumns;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;

public abstract class AbstractAplLeistungenPanel extends MsPanel
{
	/**
	 * Defaults to true, so the no-flag constructor shows setup time; only the two-argument
	 * constructor can turn it off, and it must be set before initComponents builds the header.
	 */
	protected boolean queryRüsten = true;
	protected LeistungsTable arbeitsvorgang;
	protected NamedObjectIds arbeitsvorgänge;
	protected LeistungPanelLines lines;
	protected MsButton anwenden;

	public AbstractAplLeistungenPanel()
	{
		super();
	}

	public AbstractAplLeistungenPanel(MsFrame newParent)
	{
		this();
		parent = newParent;
		setInitialSize(396, 240);
		initComponents();
	}

	/**
	 * Passing false hides the setup-time column, yet the initial height is 280 rather than the 240
	 * used by the single-argument constructor.
	 */
	public AbstractAplLeistungenPanel(MsFrame newParent, boolean newQueryRüsten)
	{
		this();
		parent = newParent;
		queryRüsten = newQueryRüsten;
		setInitialSize(396, 280);
		initComponents();
	}

	@Override
	public void actionPerformed(Object anwendHitOrigin)
	{
		// Matches on the wrapped Swing component, because that is what the event source is; every
		// other source goes to the MsPanel handling.
		if (anwendHitOrigin == anwenden.getJComponent())
		{
			getMaschinenFrame().anwendenStaffel();
		}
		else
		{
			super.actionPerformed(anwendHitOrigin);
		}
	}

	/**
	 * Key under which the operations are read and written; subclasses choose it, and both data
	 * descriptions use it.
	 */
	abstract public String avgsString();

	/**
	 * Runs once, on the first fillWith, and makes one row per operation present at that time.
	 */
	public void createComponents()
	{
		lines = new LeistungPanelLines();
		// Sets a nine-column grid for the rows: even columns hold widgets (label 180 px, then 100
		// px fields) and odd columns are spacers.
		setColumnPixelWidth(new int[] { 180, 20, 100, 50, 100, 50, 100, 50, 100 });
		for (int i = 0; i < arbeitsvorgänge.size(); i++)
		{
			lines.add(createLine(i + 1));
		}
	}

	public void createHeader(int line)
	{
		setColumnPixelWidth(new int[] { 200, 150, 150, 150, 150, 150 });
		newLabel("Bezeichnung", 0, line);
		if (queryRüsten)
			newLabel("Rüstzeit", 1, line);
		newLabel("Ausführungszeit", 2, line);
		newLabel("für Anzahl Avg", 3, line);
		newLabel("Qualitätstufen", 4, line);
	}

	/**
	 * Each widget sits on an even grid column (0, 2, 4, 6, 8), so the spacer columns keep the
	 * fields apart; the setup-time field is created only when queryRüsten is set, so getRüsten may
	 * be absent otherwise.
	 */
	public LeistungPanelLine createLine(int line)
	{
		LeistungPanelLine result = new LeistungPanelLine();
		result.setLabel(newLabel("avg", 0, line));
		if (queryRüsten)
			result.setRüsten(newTimeFieldBasic(2, line, 1));
		result.setAusführen(newTimeFieldBasic(4, line, 1));
		result.setAnzahl(newIntegerBasic(6, line, 1));
		result.setQuerySchwierigkeit(newCheckBox("", 8, line, 1));
		return result;
	}

	/**
	 * The name is read as parts 0 to 5: label, setup time, run time, quantity, a flag that is true
	 * only for the exact text "true", and type. For example, "Falzen|10|5|100|true|A" gives label
	 * Falzen, run time 5 per 100 items, with the flag checked. Part 1 is skipped without setup
	 * time, but the positions stay the same.
	 */
	public void fillLine(int i, NamedObjectId obj)
	{
		LeistungPanelLine dest = lines.get(i);
		dest.setLeistung(obj);
		String[] source = MsSystem.asSubstrings('|', obj.getName());
		dest.getLabel().setText(source[0]);
		if (queryRüsten)
			dest.getRüsten().setText(source[1]);
		
		dest.getAusführen().setText(source[2]);
		dest.getAnzahl().setText(source[3]);
		dest.getQuerySchwierigkeit().setValue(
			new MsBoolean(source[4].equals("true")));
		dest.setTyp(source[5]);
	}

	@Override
	public void fillLines()
	{
		// Loops over the rows, not the ids, so each row i takes the operation at index i.
		for (int i = 0; i < lines.size(); i++)
		{
			fillLine(i, arbeitsvorgänge.get(i));
		}
	}

	@Override
	public void fillWith(ParameterHashtable newInput)
	{
		arbeitsvorgänge = newInput.getNamedObjectIds(avgsString());
		// Later calls reuse the existing rows and only refill them.
		if (lines == null)
			createComponents();
		fillLines();
	}

	int gap(int nummernBreite)
	{
		return 0;
	}

	@Override
	public String[] getFillDataDescription()
	{
		return new String[] { "NamedObjectIds", avgsString() };
	}

	@Override
	public ParameterHashtable getInput()
	{
		ParameterHashtable result = new ParameterHashtable(
			getStoreDataDescription());
		result.putNamedObjectIds(avgsString(), lines.getAsNamedObjectIds());
		return result;
	}

	/**
	 * Throws ClassCastException if the panel sits in a frame that is not an
	 * AbstractMaschinenFrame.
	 */
	public AbstractMaschinenFrame getMaschinenFrame()
	{
		return (AbstractMaschinenFrame) getFrame();
	}

	@Override
	public String[] getStoreDataDescription()
	{
		return new String[] { "NamedObjectIds", avgsString() };
	}

	@Override
	public MsTableColumns initColumns()

	{
		// Uses the column set with setup time only when queryRüsten is set.
		return queryRüsten ? initColumnsWithRüsten() : initColumnsWithoutRüsten();
	}

	public MsTableColumns initColumnsWithoutRüsten()
	{
		MsTableColumns columns = new MsTableColumns();
		columns.addColumn("Bezeichnung", "arbeitsvorgang", 32, "left");
		columns.addColumn(
			"Ausführungszeit", "ausfuehrungszeit", 12, "left");
		columns.addColumn(
			"für Anzahl AVG", "bezugsgroesseAusfuehrungszeit", 12, "left");
		columns.addColumn("Qualitätsstufen", "queryGewichtet", 12, "left");
		return columns;
	}

	/**
	 * Compared with the set without setup time, the run-time and quantity columns widen from 12 to
	 * 16 so that the extra column fits.
	 */
	public MsTableColumns initColumnsWithRüsten()
	{
		MsTableColumns columns = new MsTableColumns();
		columns.addColumn("Bezeichnung", "arbeitsvorgang", 32, "left");
		columns.addColumn("Rüstzeit", "rüstzeit", 12, "left");
		columns.addColumn(
			"Ausführungszeit", "ausfuehrungszeit", 16, "left");
		columns.addColumn(
			"für Anzahl AVG", "bezugsgroesseAusfuehrungszeit", 16, "left");
		columns.addColumn("Qualitätsstufen", "queryGewichtet", 12, "left");
		return columns;
	}

	/**
	 * Builds only the header; the rows wait for the first fillWith, because their number comes
	 * from the data.
	 */
	public void initComponents()
	{
		setLayout(null);
		newBorder("");
		createHeader(0);
	}
}
