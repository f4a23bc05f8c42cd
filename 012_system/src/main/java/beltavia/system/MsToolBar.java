package beltavia.system;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

/**
 * The tool bar of a page frame: paging through the objects (first, previous, next, last),
 * moving an entry up or down, notes, printing, new and delete. The buttons are collected by the
 * init... methods and put into the bar by createToolBar.
 */
public class MsToolBar extends MsComponent implements ActionListener {

	protected MsFrame frame;
	protected ArrayList<MsButton> buttons = new ArrayList<MsButton>();

	public MsToolBar(MsFrame aFrame) {
		super(new JToolBar());
		frame = aFrame;
		getJToolBar().setFloatable(false);
	}

	public JToolBar getJToolBar() {
		return (JToolBar) jComponent;
	}

	public MsFrame getFrame() {
		return frame;
	}

	public void setFrame(MsFrame aFrame) {
		frame = aFrame;
	}

	/** A button of the bar: icon toolbar/name.gif of the image path, else the text. */
	protected MsButton newToolButton(String name, String text, String action) {
		String path = MsSystem.getGlobalImagePath() + "toolbar/" + name + ".gif";
		MsButton b = new File(path).isFile() ? new MsButton(new ImageIcon(path)) : new MsButton(text);
		b.setActionForButton(action);
		b.setToolTipText(text);
		b.addActionListener(this);
		buttons.add(b);
		return b;
	}

	/** Buttons to page through the objects of the frame. */
	public void initPageButtons() {
		newToolButton("first", "|<", "firstItem");
		newToolButton("previous", "<", "previousItem");
		newToolButton("next", ">", "nextItem");
		newToolButton("last", ">|", "lastItem");
	}

	/** Buttons to move the current entry up or down in its list. */
	public void initUpDownButtons() {
		newToolButton("up", "nach oben", "moveUp");
		newToolButton("down", "nach unten", "moveDown");
	}

	/** Notes (if wanted) and printing. */
	public void initToolButtons(boolean withNotizen) {
		if (withNotizen) newToolButton("notizen", "Notizen", "Notizen");
		newToolButton("drucken", "drucken", "drucken");
	}

	/** As initToolButtons(withNotizen), with buttons for new and delete when withNeuLoeschen. */
	public void initToolButtons(boolean withNotizen, boolean withNeuLoeschen) {
		initToolButtons(withNotizen);
		if (withNeuLoeschen) {
			newToolButton("neu", "neu", "neu");
			newToolButton("loeschen", "löschen", "loeschen");
		}
	}

	/** Puts the collected buttons into the bar, horizontally. */
	public void createToolBar() {
		createToolBar(SwingConstants.HORIZONTAL);
	}

	/** Puts the collected buttons into the bar (SwingConstants.HORIZONTAL or VERTICAL). */
	public void createToolBar(int orientation) {
		JToolBar bar = getJToolBar();
		bar.removeAll();
		bar.setOrientation(orientation == SwingConstants.VERTICAL ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL);
		for (MsButton b : buttons) bar.add(b.getJButton());
	}

	public MsButton getButton(String action) {
		for (MsButton b : buttons) {
			if (b.getActionForButton().equals(action)) return b;
		}
		return null;
	}

	/** Paging goes to the page frame, every other button to the frame as a click of its action. */
	public void actionPerformed(ActionEvent e) {
		if (frame == null || !(e.getSource() instanceof MsJButton)) return;
		String action = ((MsJButton) e.getSource()).getActionForButton();
		if (frame instanceof MsPageFrame) {
			MsPageFrame pf = (MsPageFrame) frame;
			if (action.equals("firstItem")) { pf.firstItem(); return; }
			if (action.equals("previousItem")) { pf.previousItem(); return; }
			if (action.equals("nextItem")) { pf.nextItem(); return; }
			if (action.equals("lastItem")) { pf.lastItem(); return; }
		}
		ObjectId id = action.equals("Notizen") ? frame.getTheNotizObject() : frame.getThePageObject();
		frame.buttonClicked(null, action, id);
	}
}
