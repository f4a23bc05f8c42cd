package beltavia.system;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A page of a dialog. The panel creates its fields with the new... methods on a grid of
 * columns (setColumnPixelWidth, widths in pixels) and rows (lineHeight), fills them from the
 * data of its frame (fillWith) and gives back what the user entered (getInput) in the form
 * getStoreDataDescription names.
 *
 * Placing: a field with a label puts the label in the current column and the field in the next
 * one, then goes one row down (same column). appendNextField puts the next field to the right of
 * the last one in its row; restorePosition goes back to where the cursor was before. Fields
 * without label (...Basic) take the current column themselves. Explicit positions are column,
 * row[, width in columns[, height in rows]].
 */
public class MsPanel extends JPanel implements ActionListener, ItemListener, FocusListener,
		MouseListener, ListSelectionListener {

	private static final long serialVersionUID = 1L;

	/** pixels between a field and the next column */
	protected static final int FIELD_GAP = 4;

	public MsFrame parent;
	/** the data the panel was filled with, where a panel keeps it */
	protected ParameterHashtable theData;
	/** the values of the fields when they were filled (see PanelParameter) */
	protected PanelParameter oldData = new PanelParameter();
	/** all fields of the panel */
	protected MsComponents childs = new MsComponents();
	/** false while the panel is being filled: changes are not the user's */
	protected boolean queryPanelActive = true;
	/** true while the panel runs an action of the user */
	protected boolean queryPerformingAction = false;

	protected int initialWidth;
	protected int initialHeight;
	protected int[] columnPixelWidth = new int[] { 100, 150, 100, 100, 100, 100 };
	protected int lineHeight = -1;
	protected String borderTitle = null;

	// cursor of the grid
	protected int column = 0;
	protected int row = 0;
	protected int columnTop = 0;
	protected int maxEndColumn = 0;
	protected int lastRow = 0;
	protected int lastEndColumn = 0;
	protected int savedColumn = 0;
	protected int savedRow = 0;

	/** the text field whose text changed last */
	protected MsComponent currentTextField;

	public MsPanel() {
		super(null);
	}

	public MsPanel(MsFrame aParent) {
		this();
		parent = aParent;
	}

	// ------------------------------------------------------------- frame and data

	public MsFrame getFrame() {
		return parent;
	}

	public MsPageFrame getPageFrame() {
		return (MsPageFrame) parent;
	}

	public MsSingleClientPageFrame getSingleClientPageFrame() {
		return (MsSingleClientPageFrame) parent;
	}

	public MsComponents getChilds() {
		return childs;
	}

	/** Creates the fields; the panels override it. */
	public void initComponents() {
	}

	/** Fills the fields from the frame's data, if it has some yet (last call of initComponents). */
	public void fill() {
		if (parent == null || parent.theData == null) return;
		boolean old = queryPanelActive;
		queryPanelActive = false;
		try {
			fillWith(parent.theData);
		} catch (RuntimeException e) {
			MsSystem.printStackTrace(e, getClass().getName() + ".fill");
		} finally {
			queryPanelActive = old;
		}
	}

	/** Fills the fields from the data; the panels override it. */
	public void fillWith(ParameterHashtable data) {
	}

	/** Fills the rows of a panel built of lines (one line per entry); such panels override it. */
	public void fillLines() {
	}

	/** Keeps the data and fills the fields with it. */
	public void fillWithData(ParameterHashtable data) {
		theData = data;
		fillWith(data);
	}

	/** Empties every field before a page's values are set. */
	public void dummyDataInput() {
		for (int i = 0; i < childs.size(); i++) {
			if (!(childs.get(i) instanceof MsLabel)) childs.get(i).clear();
		}
	}

	/** What the user entered, typed as getStoreDataDescription names it; the panels override it. */
	public ParameterHashtable getInput() {
		return new ParameterHashtable();
	}

	/** Pairs of type and key of the data the panel is filled with. */
	public String[] getFillDataDescription() {
		return new String[0];
	}

	/** Pairs of type and key of the data getInput gives back. */
	public String[] getStoreDataDescription() {
		return new String[0];
	}

	/** True when all the input the page needs is there. */
	public boolean queryComplete() {
		return true;
	}

	public void setQueryPanelActive(boolean active) {
		queryPanelActive = active;
	}

	public void comment() {
	}

	// ------------------------------------------------------------- size and place

	/** Size of the panel in unscaled pixels. */
	public void setInitialSize(int width, int height) {
		initialWidth = width;
		initialHeight = height;
		Dimension d = new Dimension(MsComponent.calcScaledInt(width), MsComponent.calcScaledInt(height));
		setPreferredSize(d);
		setSize(d);
	}

	public int getInitialWidth() {
		return initialWidth;
	}

	public int getInitialHeight() {
		return initialHeight;
	}

	/** The width in screen pixels. */
	public int getInitialWidthNormed() {
		return MsComponent.calcScaledInt(initialWidth);
	}

	public void setBoundsOfThePanel(int x, int y, int width, int height) {
		setBounds(x, y, width, height);
	}

	/** Where the frame puts the panel in its row: "LEFT", "RIGHT" or "CENTER". */
	public String getAlignment() {
		return "LEFT";
	}

	/** A frame without caption (empty title) or with the title as caption. */
	public void newBorder(String title) {
		borderTitle = title == null ? "" : title;
		if (borderTitle.length() == 0) setBorder(BorderFactory.createEtchedBorder());
		else setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), borderTitle));
	}

	public void newBorder() {
		newBorder("");
	}

	public void updateGraphics() {
		revalidate();
		repaint();
	}

	// ------------------------------------------------------------- grid

	public void setColumnPixelWidth(int[] widths) {
		if (widths != null && widths.length > 0) columnPixelWidth = widths;
	}

	/** Width of a column in unscaled pixels; columns beyond the given ones are as wide as the last. */
	protected int columnWidth(int col) {
		if (col < 0) return 0;
		return columnPixelWidth[Math.min(col, columnPixelWidth.length - 1)];
	}

	/** Left edge of a column, scaled, without the gap to the border. */
	public int columnPixelPos(int col) {
		int x = 0;
		for (int i = 0; i < col; i++) x += columnWidth(i);
		return MsComponent.calcScaledInt(x);
	}

	/** Width of w columns from col on, scaled. */
	public int columnPixelWidth(int col, int w) {
		int width = 0;
		for (int i = col; i < col + Math.max(w, 1); i++) width += columnWidth(i);
		return MsComponent.calcScaledInt(width);
	}

	public int lineHeight() {
		return lineHeight > 0 ? lineHeight : MsComponent.calcScaledInt(22);
	}

	public void setLineHeight(int height) {
		lineHeight = height;
	}

	/** Height of a one-row field. */
	public int defaultHeight() {
		return Math.min(MsComponent.calcScaledInt(20), Math.max(lineHeight() - 2, 10));
	}

	public int topGap() {
		return MsComponent.calcScaledInt(borderTitle != null && borderTitle.length() > 0 ? 20 : 10);
	}

	public int leftGap() {
		return MsComponent.calcScaledInt(8);
	}

	public void setColumn(int col) {
		column = col;
	}

	/** Starts a column at the top row. */
	public void setColumnTop(int col) {
		column = col;
		row = 0;
		columnTop = 0;
	}

	/** Starts a new column right of the fields placed so far, at the row the current column began. */
	public void nextColumn() {
		column = Math.max(maxEndColumn, column + 1);
		row = columnTop;
	}

	public void skipLine() {
		row++;
	}

	public void nextLine() {
		row++;
	}

	public void setPosition(int col, int aRow) {
		column = col;
		row = aRow;
	}

	/** The next field goes right of the last one, in its row; restorePosition comes back. */
	public void appendNextField() {
		savedColumn = column;
		savedRow = row;
		column = lastEndColumn;
		row = lastRow;
	}

	public void restorePosition() {
		column = savedColumn;
		row = savedRow;
	}

	/** Puts the field on the panel at column left, row top, w columns wide, h rows high. */
	public void setBounds(MsComponent comp, int left, int top, int w, int h) {
		int py = top * lineHeight() + topGap();
		int px = columnPixelPos(left) + leftGap();
		int pw = Math.max(columnPixelWidth(left, w) - MsComponent.calcScaledInt(FIELD_GAP), 5);
		int ph = (Math.max(h, 1) - 1) * lineHeight() + defaultHeight();
		childs.addChild(comp, left, top, w, h);
		comp.setBounds(px, py, pw, ph);
	}

	/** As setBounds; the panels may place buttons otherwise. */
	public void setBoundsButton(MsComponent comp, int left, int top, int w, int h) {
		setBounds(comp, left, top, w, h);
	}

	/** Adds the field to the panel (its Swing component and its label). */
	public void add(MsComponent comp) {
		if (comp.getLabel() != null && comp.getLabel() != comp) add(comp.getLabel().getOuterComponent());
		add(comp.getOuterComponent());
		childs.add(comp);
	}

	/** Places a field (and its label, whose text names it) and moves the cursor one row below the start column. */
	protected <T extends MsComponent> T place(T field, String labelText, boolean labelAbove,
			int col, int aRow, int w, int h) {
		field.setPanel(this);
		int fieldCol = col;
		int fieldRow = aRow;
		int rows = Math.max(h, 1);
		if (labelText != null) {
			MsLabel label = new MsLabel(labelText);
			field.setLabel(label);
			if (field.getName().isEmpty()) field.setName(labelText);
			if (labelAbove) {
				setBounds(label, col, aRow, w, 1);
				fieldRow = aRow + 1;
				rows++;
			} else {
				setBounds(label, col, aRow, 1, 1);
				fieldCol = col + 1;
			}
			add(label.getOuterComponent());
			childs.add(label);
		}
		add(field.getOuterComponent());
		if (field instanceof MsButton) setBoundsButton(field, fieldCol, fieldRow, w, h);
		else setBounds(field, fieldCol, fieldRow, w, h);
		lastRow = aRow;
		lastEndColumn = fieldCol + Math.max(w, 1);
		maxEndColumn = Math.max(maxEndColumn, lastEndColumn);
		column = col;
		row = aRow + rows;
		return field;
	}

	/** Widens a field to show its whole text (check boxes, radio buttons). */
	protected <T extends MsComponent> T fitText(T field) {
		JComponent c = field.getOuterComponent();
		int need = c.getPreferredSize().width;
		if (c.getWidth() < need) c.setSize(need, c.getHeight());
		return field;
	}

	// ------------------------------------------------------------- texts

	public MsLabel newLabel(String text, int col, int aRow, int w) {
		return place(new MsLabel(text), null, false, col, aRow, w, 1);
	}

	public MsLabel newLabel(String text, int col, int aRow) {
		return newLabel(text, col, aRow, 1);
	}

	public MsLabel newLabel(String text, int w) {
		return newLabel(text, column, row, w);
	}

	public MsStaticField newStaticText(String text, int col, int aRow, int w) {
		return place(new MsStaticField(text), null, false, col, aRow, w, 1);
	}

	public MsStaticField newStaticText(String text, int col, int aRow) {
		return newStaticText(text, col, aRow, 1);
	}

	public MsStaticField newStaticText(String text) {
		return newStaticText(text, column, row, 1);
	}

	public MsStaticField newStaticTextBold(String text, int col, int aRow) {
		return newStaticTextBold(text, col, aRow, 1);
	}

	public MsStaticField newStaticTextBold(String text, int col, int aRow, int w) {
		MsStaticField f = newStaticText(text, col, aRow, w);
		f.setFont(f.getJComponent().getFont().deriveFont(Font.BOLD));
		return f;
	}

	public MsSimpleText newSimpleText(String text, int col, int aRow, int w) {
		return place(new MsSimpleText(text), null, false, col, aRow, w, 1);
	}

	public MsSimpleText newSimpleText(String text, int col, int aRow) {
		return newSimpleText(text, col, aRow, 1);
	}

	public MsSimpleText newSimpleText(String text) {
		return newSimpleText(text, column, row, 1);
	}

	// ------------------------------------------------------------- read-only fields

	public MsInfoField newInfo(String label, int col, int aRow, int w) {
		return place(new MsInfoField(), label, false, col, aRow, w, 1);
	}

	public MsInfoField newInfo(String label, int col, int aRow) {
		return newInfo(label, col, aRow, 1);
	}

	public MsInfoField newInfo(String label) {
		return newInfo(label, column, row, 1);
	}

	public MsInfoField newInfoBasic(int col, int aRow, int w) {
		return place(new MsInfoField(), null, false, col, aRow, w, 1);
	}

	public MsInfoField newInfoBasic(int col, int aRow) {
		return newInfoBasic(col, aRow, 1);
	}

	public MsInfoField newInfoBasic() {
		return newInfoBasic(column, row, 1);
	}

	/** An info field for a number (right-aligned). */
	public MsInfoField newInfoNumber(String label, int col, int aRow) {
		MsInfoField f = newInfo(label, col, aRow, 1);
		f.setHorizontalAlignment(SwingConstants.RIGHT);
		return f;
	}

	public MsInfoArea newInfoAreaBasic(int col, int aRow, int w, int h) {
		return place(new MsInfoArea(), null, false, col, aRow, w, h);
	}

	public MsInfoArea newInfoArea(String label, int rows) {
		return place(new MsInfoArea(), label, false, column, row, 1, rows);
	}

	public MsGraphicsArea newGraphicsAreaBasic(int col, int aRow, int w, int h) {
		return place(new MsGraphicsArea(), null, false, col, aRow, w, h);
	}

	public MsEditorPane newEditorPaneBasic(int col, int aRow, int w, int h) {
		return place(new MsEditorPane(), null, false, col, aRow, w, h);
	}

	// ------------------------------------------------------------- input fields

	public MsTextField newText(String label, int col, int aRow, int w, int h) {
		return place(new MsTextField(), label, false, col, aRow, w, h);
	}

	public MsTextField newText(String label, int col, int aRow, int w) {
		return newText(label, col, aRow, w, 1);
	}

	public MsTextField newText(String label, int col, int aRow) {
		return newText(label, col, aRow, 1, 1);
	}

	public MsTextField newText(String label) {
		return newText(label, column, row, 1, 1);
	}

	public MsTextField newTextField(String label) {
		return newText(label);
	}

	public MsTextArea newTextArea(String label, int rows) {
		return place(new MsTextArea(), label, false, column, row, 1, rows);
	}

	public MsEMailField newEMail(String label, int col, int aRow, int w, int h) {
		return place(new MsEMailField(), label, false, col, aRow, w, h);
	}

	public MsEMailField newEMail(String label) {
		return newEMail(label, column, row, 1, 1);
	}

	public IntTextField newIntegerField(String label, int col, int aRow, int w) {
		return place(new IntTextField(), label, false, col, aRow, w, 1);
	}

	public IntTextField newIntegerField(String label, int col, int aRow) {
		return newIntegerField(label, col, aRow, 1);
	}

	public IntTextField newIntegerField(String label) {
		return newIntegerField(label, column, row, 1);
	}

	public IntTextField newInteger(String label, int col, int aRow, int w) {
		return newIntegerField(label, col, aRow, w);
	}

	public IntTextField newInteger(String label, int col, int aRow) {
		return newIntegerField(label, col, aRow, 1);
	}

	public IntTextField newIntegerBasic(int col, int aRow, int w) {
		return place(new IntTextField(), null, false, col, aRow, w, 1);
	}

	public IntTextField newIntegerBasic(int col, int aRow) {
		return newIntegerBasic(col, aRow, 1);
	}

	public IntTextField newIntegerBasic() {
		return newIntegerBasic(column, row, 1);
	}

	/**
	 * A decimal number; the decimals shown are those of the value (MsFixedDecimal.toString),
	 * the argument names what the dialog expects.
	 */
	public MsFixedDecimalField newFixedDecimal(String label, int col, int aRow, int w, int decimals) {
		return place(new MsFixedDecimalField(), label, false, col, aRow, w, 1);
	}

	public MsFixedDecimalField newFixedDecimal(String label, int col, int aRow) {
		return newFixedDecimal(label, col, aRow, 1, 2);
	}

	public MsFixedDecimalField newFixedDecimal(String label, int decimals) {
		return newFixedDecimal(label, column, row, 1, decimals);
	}

	public MsFixedDecimalField newFixedDecimal(String label) {
		return newFixedDecimal(label, column, row, 1, 2);
	}

	public MsFixedDecimalField newFixedDecimalBasic(int col, int aRow, int w, int decimals) {
		return place(new MsFixedDecimalField(), null, false, col, aRow, w, 1);
	}

	public MsFixedDecimalField newFixedDecimalBasic(int col, int aRow) {
		return newFixedDecimalBasic(col, aRow, 1, 2);
	}

	/** An amount of money; editable false makes it read-only (e.g. prices still to come). */
	public MsAmountField newAmount(String label, int col, int aRow, int w, int decimals,
			boolean editable, boolean withCurrency) {
		MsAmountField f = place(new MsAmountField(), label, false, col, aRow, w, 1);
		f.setEditable(editable);
		return f;
	}

	public MsAmountField newAmount(String label, int col, int aRow, int w, int decimals) {
		return newAmount(label, col, aRow, w, decimals, true, false);
	}

	public MsAmountField newAmount(String label, int col, int aRow) {
		return newAmount(label, col, aRow, 1, 2, true, false);
	}

	public MsAmountField newAmount(String label) {
		return newAmount(label, column, row, 1, 2, true, false);
	}

	public MsAmountField newAmountBasic(int col, int aRow, int w, int decimals, boolean editable) {
		MsAmountField f = place(new MsAmountField(), null, false, col, aRow, w, 1);
		f.setEditable(editable);
		return f;
	}

	public MsAmountField newAmountBasic(int col, int aRow, int w, int decimals) {
		return newAmountBasic(col, aRow, w, decimals, true);
	}

	public MsAmountField newAmountBasic() {
		return newAmountBasic(column, row, 1, 2, true);
	}

	public MsMengeField newMengeField(String label, int col, int aRow, int w) {
		return place(new MsMengeField(), label, false, col, aRow, w, 1);
	}

	public MsMengeField newMengeField(String label) {
		return newMengeField(label, column, row, 1);
	}

	public DateTextField newDate(String label, int col, int aRow, int w) {
		return place(new DateTextField(), label, false, col, aRow, w, 1);
	}

	public DateTextField newDate(String label) {
		return newDate(label, column, row, 1);
	}

	public TimeTextField newTimeFieldBasic(int col, int aRow, int w) {
		return place(new TimeTextField(), null, false, col, aRow, w, 1);
	}

	public MsFormatField newFormat(String label, int col, int aRow, int w, int h) {
		return place(new MsFormatField(), label, false, col, aRow, w, h);
	}

	public MsFormatField newFormat(String label, int col, int aRow, int w) {
		return newFormat(label, col, aRow, w, 1);
	}

	public MsFormatField newFormat(String label) {
		return newFormat(label, column, row, 1, 1);
	}

	public MsFormatFieldComboBox newFormatComboBox(String label, int col, int aRow, int w, int h) {
		return place(new MsFormatFieldComboBox(), label, false, col, aRow, w, h);
	}

	public MsFormatFieldComboBox newFormatComboBox(String label, int col, int aRow, int w) {
		return newFormatComboBox(label, col, aRow, w, 1);
	}

	public MsFormatFieldComboBox newFormatComboBox(String label) {
		return newFormatComboBox(label, column, row, 1, 1);
	}

	public MsCheckBox newCheckBox(String text, int col, int aRow, int w) {
		return fitText(place(new MsCheckBox(text), null, false, col, aRow, w, 1));
	}

	public MsCheckBox newCheckBox(String text, int col, int aRow) {
		return newCheckBox(text, col, aRow, 1);
	}

	public MsCheckBox newCheckBox(String text) {
		return newCheckBox(text, column, row, 1);
	}

	public MsRadioButton newRadioButton(String text, int col, int aRow, int w) {
		return fitText(place(new MsRadioButton(text), null, false, col, aRow, w, 1));
	}

	public MsRadioButton newRadioButton(String text, int col, int aRow) {
		return newRadioButton(text, col, aRow, 1);
	}

	public MsRadioButton newRadioButton(String text) {
		return newRadioButton(text, column, row, 1);
	}

	// ------------------------------------------------------------- choices

	public MsDropDownList newDropDownList(String label, int col, int aRow, int w) {
		return place(new MsDropDownList(), label, false, col, aRow, w, 1);
	}

	public MsDropDownList newDropDownList(String label, int col, int aRow) {
		return newDropDownList(label, col, aRow, 1);
	}

	public MsDropDownList newDropDownList(String label) {
		return newDropDownList(label, column, row, 1);
	}

	public MsDropDownList newDropDownListBasic(int col, int aRow, int w) {
		return place(new MsDropDownList(), null, false, col, aRow, w, 1);
	}

	public MsDropDownList newDropDownListBasic() {
		return newDropDownListBasic(column, row, 1);
	}

	public MsComboBox newComboBox(String label, int col, int aRow, int w) {
		return place(new MsComboBox(), label, false, col, aRow, w, 1);
	}

	public MsComboBox newComboBox(String label) {
		return newComboBox(label, column, row, 1);
	}

	public MsComboBox newComboBoxBasic(int col, int aRow, int w) {
		return place(new MsComboBox(), null, false, col, aRow, w, 1);
	}

	public MsComboInfoBox newComboInfoBox(String label, int col, int aRow) {
		return place(new MsComboInfoBox(), label, false, col, aRow, 1, 1);
	}

	public MsComboInfoBox newComboInfoBox(String label) {
		return newComboInfoBox(label, column, row);
	}

	/** A list with its label above, w columns wide and rows rows high. */
	public MsList newListBox(String label, int col, int aRow, int w, int rows) {
		return place(new MsList(), label, true, col, aRow, w, rows);
	}

	public MsList newListBox(String label, int w, int rows) {
		return newListBox(label, column, row, w, rows);
	}

	public MsList newListBox(String label, int rows) {
		return newListBox(label, column, row, 1, rows);
	}

	/** The columns of the panel's table; the panels with a table override it. */
	public MsTableColumns initColumns() {
		return new MsTableColumns();
	}

	public MsTable newTable(int col, int aRow, int w, int h, MsTableColumns columns) {
		return place(new MsTable(columns), null, false, col, aRow, w, h);
	}

	public MsTable newTable(int w, int h, MsTableColumns columns) {
		return newTable(column, row, w, h, columns);
	}

	/** A table whose rows the user can sort by clicking a heading. */
	public MsTable newTableSortable(int col, int aRow, int w, int h, MsTableColumns columns) {
		MsTable t = newTable(col, aRow, w, h, columns);
		t.getTheTable().setAutoCreateRowSorter(true);
		return t;
	}

	// ------------------------------------------------------------- buttons

	public MsButton newButton(String text, String action, int col, int aRow, int w, int h) {
		return place(new MsButton(text, action), null, false, col, aRow, w, h);
	}

	public MsButton newButton(String text, String action, int col, int aRow, int w) {
		return newButton(text, action, col, aRow, w, 1);
	}

	public MsButton newButton(String text, String action, int col, int aRow) {
		return newButton(text, action, col, aRow, 1, 1);
	}

	public MsButton newButton(String text, String action) {
		return newButton(text, action, column, row, 1, 1);
	}

	public MsButton newButton(String text, int col, int aRow, int w) {
		return newButton(text, text, col, aRow, w, 1);
	}

	public MsButton newButton(String text, int col, int aRow) {
		return newButton(text, text, col, aRow, 1, 1);
	}

	public MsButton newButton(String text) {
		return newButton(text, text, column, row, 1, 1);
	}

	/** Height of a row of buttons placed with newButtonAt. */
	protected int buttonRowHeight() {
		return 2 * lineHeight();
	}

	/** A button in a grid of buttons below the heading row (portal pages). */
	public MsButton newButtonAt(String text, String action, int col, int aRow) {
		MsButton b = new MsButton(text, action);
		b.setPanel(this);
		add(b.getOuterComponent());
		int x = columnPixelPos(col) + leftGap();
		int y = topGap() + lineHeight() + aRow * buttonRowHeight();
		int w = columnPixelWidth(col, 1) - MsComponent.calcScaledInt(2 * FIELD_GAP);
		int h = buttonRowHeight() - MsComponent.calcScaledInt(2 * FIELD_GAP);
		childs.addChild(b, col, aRow, 1, 2);
		b.setBounds(x, y, w, h);
		return b;
	}

	/** As newButtonAt with a larger bold text. */
	public MsButton newBigButtonAt(String text, String action, int col, int aRow) {
		MsButton b = newButtonAt(text, action, col, aRow);
		b.setFont(b.getJComponent().getFont().deriveFont(Font.BOLD, (float) MsComponent.calcPixel(14)));
		return b;
	}

	/** The action of a button: the dialog or command the frame runs. */
	public String getActionForButton(MsButton button) {
		return button.getActionForButton();
	}

	/** The object a button acts on: the object of the frame's page. */
	public ObjectId getObjectIdForButton(MsButton button) {
		return parent == null ? null : parent.getThePageObject();
	}

	public ObjectId getObjectIdForButton(MsJButton button) {
		return getObjectIdForButton(button.getMsButton());
	}

	/** Enables or disables the buttons with the action. */
	public void setEnabled(String action, boolean enabled) {
		for (int i = 0; i < childs.size(); i++) {
			MsComponent c = childs.get(i);
			if (c instanceof MsButton && action != null
					&& action.equalsIgnoreCase(((MsButton) c).getActionForButton())) {
				c.setEnabled(enabled);
			}
		}
	}

	// ------------------------------------------------------------- state of the fields

	/** Enables or disables every field (labels stay as they are). */
	public void setAllEnabled(boolean enabled) {
		for (int i = 0; i < childs.size(); i++) {
			if (!(childs.get(i) instanceof MsLabel)) childs.get(i).setEnabled(enabled);
		}
	}

	/** With no object to show only buttons that create one or close the dialog stay enabled. */
	public void enableFrameButtonsForNoData() {
		for (int i = 0; i < childs.size(); i++) {
			if (childs.get(i) instanceof MsButton) {
				String a = ((MsButton) childs.get(i)).getActionForButton();
				a = a == null ? "" : a.toLowerCase();
				childs.get(i).setEnabled(a.equals("neu") || a.equals("abbrechen") || a.equals("beenden")
					|| a.equals("cancel"));
			}
		}
	}

	/** The table of the panel that lists the frame's objects: its first table, null if it has none. */
	public MsTable getControlBox() {
		for (int i = 0; i < childs.size(); i++) {
			if (childs.get(i) instanceof MsTable) return (MsTable) childs.get(i);
		}
		return null;
	}

	/** Marks the object in the control box. */
	public void setObject(NamedObjectId id) {
		MsTable box = getControlBox();
		if (box != null) box.setValue(id);
	}

	/** Buttons that stay usable while the page is blocked; the panels override it. */
	public void enableButtonsDespiteOfBlocking() {
	}

	/** The component that gets the focus when the page is shown. */
	public JComponent getFocusComponent() {
		return childs.getFirstEditableComponent();
	}

	/** The object chosen in the first table or list of the panel that has a choice, null if none. */
	public ObjectId getSelectedObject() {
		for (int i = 0; i < childs.size(); i++) {
			MsComponent c = childs.get(i);
			NamedObjectId v = null;
			if (c instanceof MsTable && ((MsTable) c).isSomewhatSelected()) v = ((MsTable) c).getValue();
			if (c instanceof MsList && !((MsList) c).isSelectionEmpty()) v = ((MsList) c).getValue();
			if (v != null) return v.getObjectId();
		}
		return null;
	}

	public void selectAll() {
		for (int i = 0; i < childs.size(); i++) {
			MsComponent c = childs.get(i);
			if (c instanceof MsTable) ((MsTable) c).selectAll();
			if (c instanceof MsList) ((MsList) c).selectAll();
		}
	}

	public void selectNothing() {
		for (int i = 0; i < childs.size(); i++) {
			MsComponent c = childs.get(i);
			if (c instanceof MsTable) ((MsTable) c).selectNothing();
			if (c instanceof MsList) ((MsList) c).selectNothing();
		}
	}

	// ------------------------------------------------------------- events

	public void actionPerformed(ActionEvent e) {
		actionPerformed(e.getSource());
	}

	/**
	 * An action on a field; source is the field's Swing component. A button's click goes on to
	 * actionPerformedNew with its MsButton; an MsButton as source goes to the frame.
	 */
	public void actionPerformed(Object source) {
		if (source instanceof MsJButton) actionPerformedNew(((MsJButton) source).getMsButton());
		else if (source instanceof MsButton) buttonClicked((MsButton) source);
	}

	/**
	 * A button's click, source is its MsButton: to the frame with the button's action and object.
	 * Panels override it (e.g. to ask first) and go on with super.actionPerformed(source).
	 */
	public void actionPerformedNew(Object source) {
		if (source instanceof MsButton) buttonClicked((MsButton) source);
	}

	private void buttonClicked(MsButton button) {
		if (parent == null) return;
		queryPerformingAction = true;
		try {
			parent.buttonClicked(this, getActionForButton(button), getObjectIdForButton(button));
		} finally {
			queryPerformingAction = false;
		}
	}

	public void itemStateChanged(ItemEvent e) {
	}

	/** A list or table changed its choice (the source is the MsList or MsTable). */
	public void valueChanged(ListSelectionEvent e) {
		if (e.getSource() instanceof MsTable) valueChanged((MsTable) e.getSource());
	}

	public void valueChanged(MsTable table) {
	}

	/** Text typed into or deleted from a text field of the panel. */
	public void textChanged(MsComponent field, DocumentEvent e, boolean inserted) {
		currentTextField = field;
		if (inserted) insertUpdate(e);
		else removeUpdate(e);
	}

	protected MsComponent textFieldOf(DocumentEvent e) {
		if (currentTextField instanceof MsAbstractTextField
				&& ((MsAbstractTextField) currentTextField).getJTextField().getDocument() == e.getDocument()) {
			return currentTextField;
		}
		if (currentTextField instanceof MsTextArea
				&& ((MsTextArea) currentTextField).getJTextArea().getDocument() == e.getDocument()) {
			return currentTextField;
		}
		return null;
	}

	public void insertUpdate(DocumentEvent e) {
		MsComponent f = textFieldOf(e);
		if (f instanceof MsAbstractTextField) insertUpdate((MsAbstractTextField) f);
		modifyUpdate(f, e);
	}

	public void removeUpdate(DocumentEvent e) {
		MsComponent f = textFieldOf(e);
		if (f instanceof MsAbstractTextField) removeUpdate((MsAbstractTextField) f);
		modifyUpdate(f, e);
	}

	public void changedUpdate(DocumentEvent e) {
	}

	public void insertUpdate(MsAbstractTextField field) {
	}

	public void removeUpdate(MsAbstractTextField field) {
	}

	/** The text of the field changed (typed or deleted). */
	public void modifyUpdate(MsComponent field, DocumentEvent e) {
		modifyUpdate(e);
	}

	public void modifyUpdate(DocumentEvent e) {
	}

	public void focusGained(FocusEvent e) {
	}

	public void focusLost(FocusEvent e) {
	}

	public void mouseClicked(MouseEvent e) {
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}
}
