package beltavia.system;

import java.awt.Component;

import beltavia.system.messages.NoReceiverException;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Dialog mit Seiten: das Kontroll-Panel listet die Objekte (ids, aus theData über getAllIds/setObjects),
 * die Seiten-Panels zeigen das gewählte Objekt (thePageData, Anfrage "getThePageData").
 * Beim Blättern wird die alte Seite gespeichert ("storeThePageData").
 */
public class MsPageFrame extends MsFrame {

	protected MsPanel controlPanel;
	protected MsPanels pagePanels = new MsPanels();
	protected MsPanels headerPanels = new MsPanels();
	protected NamedObjectIds ids = new NamedObjectIds();
	protected ParameterHashtable thePageData;
	protected MsToolBar toolBar;
	/** false: fillBasic holt keine Seite (der Aufrufer holt sie selbst) */
	protected boolean queryFillPageData = true;
	protected boolean queryWaitingForData = false;
	protected boolean isPageFilled = false;
	/** die ids vor "neu", um das neue Objekt zu finden */
	protected NamedObjectIds idsBeforeNewItem;

	public MsPageFrame() {
		super();
	}

	public MsPageFrame(String title) {
		super(title);
	}

	public MsPageFrame(String title, DialogManager dialogManager) {
		super(title, dialogManager);
	}

	public boolean isPageFrame() { return true; }

	// ------------------------------------------------------------- Panels

	/** ein Panel ohne eigene Rolle zeigt in einem Seiten-Dialog die Seite */
	public void addPanel(MsPanel panel, String anchor) {
		super.addPanel(panel, anchor);
		registerPagePanel(panel);
	}

	public void addPanel(MsPanel panel, int x, int y, int width, int height) {
		super.addPanel(panel, x, y, width, height);
		registerPagePanel(panel);
	}

	protected void registerPagePanel(MsPanel panel) {
		if (panel != null && panel != controlPanel && !headerPanels.contains(panel) && !pagePanels.contains(panel)) pagePanels.add(panel);
	}

	public void addControlPanel(MsPanel panel) {
		controlPanel = panel;
		addPanel(panel, "NW");
	}

	public void addHeaderPanel(MsPanel panel, String anchor) {
		headerPanels.add(panel);
		addPanel(panel, anchor);
	}

	public void addPagePanel(MsPanel panel, String anchor) {
		pagePanels.add(panel);
		addPanel(panel, anchor);
	}

	public void addPagePanel(MsPanel panel, int x, int y) {
		pagePanels.add(panel);
		addPanel(panel, x, y, MsComponent.calcScaledInt(panel.getInitialWidth()), MsComponent.calcScaledInt(panel.getInitialHeight()));
	}

	public MsPanel getControlPanel() { return controlPanel; }
	public MsPanels getPagePanels() { return pagePanels; }
	public MsPanels getHeaderPanels() { return headerPanels; }
	public NamedObjectIds getIds() { return ids; }
	public ParameterHashtable getThePageData() { return thePageData; }
	public void setThePageData(ParameterHashtable data) { thePageData = data; }
	public boolean isPageFilled() { return isPageFilled; }

	protected boolean isPagePanel(MsPanel panel) {
		for (int i = 0; i < pagePanels.size(); i++)
			if (pagePanels.get(i) == panel) return true;
		return false;
	}

	// ------------------------------------------------------------- Werkzeugleiste

	/** Werkzeugleiste oben: Blättern, Notizen, Drucken */
	public void initLayout() {
		super.initLayout();
		if (toolBar == null) addToolBar();
	}

	public void addToolBar() {
		toolBar = new MsToolBar(this);
		toolBar.setFrame(this);
		toolBar.initPageButtons();
		initToolButtons();
		toolBar.createToolBar();
		addToolBar(toolBar);
	}

	public void addToolBar(MsToolBar bar) {
		Component c = bar.getJComponent();
		c.setBounds(0, 0, Math.max(getInitialWidth(), 400), getToolBarHeight());
		getContentPane().add(c);
	}

	public void initToolButtons() {
		toolBar.initToolButtons(queryToolBarWithNotizen());
	}

	public boolean queryToolBarWithNotizen() { return true; }

	public MsToolBar getToolBar() { return toolBar; }

	public int getToolBarHeight() {
		if (toolBar == null) return 0;
		int h = toolBar.getJComponent().getPreferredSize().height;
		return h > 0 ? h : 28;
	}

	public int getHeaderHeight() { return getToolBarHeight(); }

	// ------------------------------------------------------------- Objekte und Seiten

	/** legt die Liste der Objekte fest (aus getAllIds) und zeigt sie im Kontroll-Panel */
	public void setObjects(NamedObjectIds objects) {
		ids = objects == null ? new NamedObjectIds() : objects;
		setNowObjectInIds(ids);
		if (ids.getNowObject() == null && !ids.isEmpty()) ids.setNowObject(ids.get(0));
		fillControlBox();
	}

	public void setObjects(NamedObjectIds objects, NamedObjectId nowObject) {
		ids = objects == null ? new NamedObjectIds() : objects;
		if (nowObject != null && !nowObject.isDefaultId() && indexOf(nowObject) >= 0) ids.setNowObject(ids.get(indexOf(nowObject)));
		else setNowObjectInIds(ids);
		if (ids.getNowObject() == null && !ids.isEmpty()) ids.setNowObject(ids.get(0));
		fillControlBox();
	}

	/** die Dialoge setzen hier das aktuelle Objekt aus theData */
	public void setNowObjectInIds(NamedObjectIds objects) {}

	/** nach getAllIds: die Dialoge setzen hier das aktuelle Objekt (ids.setNowObject) aus theData */
	public void setActualPageObject() {}

	/** nach "neu": das neue Objekt wird das aktuelle (das erste, das vorher nicht da war) */
	public void setIdsWithNewObject() {
		if (idsBeforeNewItem == null) return;
		for (int i = 0; i < ids.size(); i++)
			if (indexOf(idsBeforeNewItem, ids.get(i)) < 0) { ids.setNowObject(ids.get(i)); return; }
	}

	protected int indexOf(NamedObjectId id) { return indexOf(ids, id); }

	protected static int indexOf(NamedObjectIds list, NamedObjectId id) {
		if (id == null) return -1;
		for (int i = 0; i < list.size(); i++)
			if (list.get(i).equals(id)) return i;
		return -1;
	}

	/** Zeilen des Kontroll-Panels aus ids, das aktuelle Objekt markiert */
	public void fillControlBox() {
		if (controlPanel == null || controlPanel.getControlBox() == null) return;
		MsTable box = controlPanel.getControlBox();
		box.contents(ids);
		if (ids.getNowObject() != null) box.setValue(ids.getNowObject());
	}

	/** die Dialoge holen hier die Liste aus theData: setObjects(theData.getNamedObjectIds(...)) */
	public void getAllIds() {}

	public ObjectId getThePageObject() {
		NamedObjectId now = ids.getNowObject();
		return now == null ? new ObjectId() : now.getObjectId();
	}

	public NamedObjectId getNowObject() { return ids.getNowObject(); }

	/** füllt Kopf- und Kontroll-Panel mit theData, dann die Seite des aktuellen Objekts */
	public void fillBasic() {
		fillBasicWith(null);
	}

	/** wie fillBasic, das Objekt aId wird die aktuelle Seite */
	public void fillBasic(NamedObjectId aId) {
		fillBasicWith(aId);
	}

	protected void fillBasicWith(NamedObjectId aId) {
		if (theData == null) theData = new ParameterHashtable();
		for (int i = 0; i < panels.size(); i++)
			// no controlled fill for a PageControlPanel: fillControlBox fills its table
			if (!isPagePanel(panels.get(i)) && !(panels.get(i) == controlPanel && controlPanel instanceof MsPageControlPanel))
				fillPanel(panels.get(i), theData);
		isFilled = true;
		getAllIds();
		setActualPageObject();
		NamedObjectId now = ids.getNowObject();
		if ((now == null || now.isDefaultId() || indexOf(now) < 0) && !ids.isEmpty()) ids.setNowObject(ids.get(0));
		fillControlBox();
		if (idsBeforeNewItem != null) { setIdsWithNewObject(); idsBeforeNewItem = null; fillControlBox(); }
		if (aId != null && indexOf(aId) >= 0) { ids.setNowObject(ids.get(indexOf(aId))); fillControlBox(); }
		setAllQueryEnabled(lastMessage, true);
		appendTitle();
		if (!queryFillPageData) return;
		if (ids.isEmpty()) {
			thePageData = getTheDummyInput(pagePanels);
			fillPageBasic();
			for (int i = 0; i < pagePanels.size(); i++) pagePanels.get(i).setAllEnabled(false);
			if (frameButtonsPanel != null) frameButtonsPanel.enableFrameButtonsForNoData();
			return;
		}
		if (queryBoolean(theData, "queryPageData")) {
			thePageData = theData;
			fillPageBasic();
		}
		else getThePageData(ids.getNowObject());
	}

	/** holt die Seite des Objekts id und füllt die Seiten-Panels */
	public void getThePageData(NamedObjectId id) {
		queryFillPageData = true;
		if (id == null || id.isDefaultId()) { queryWaitingForData = false; return; }
		if (!queryGetDataFromKomponente()) {
			thePageData = getTheDummyInput(pagePanels);
			fillPageBasic();
			return;
		}
		XmlMessage answer = getThePageDataSynchronBasic(id.getObjectId());
		if (answer == null || answer.hasError()) {
			queryWaitingForData = false;
			return;
		}
		// ein Dialog, der nur lesen darf (Objekt bei einem anderen Benutzer offen), liest auch seine Seiten nur
		if (!hasReadWriteRights()) answer.setRights(lastMessage.getRights());
		lastMessage = answer;
		thePageData = answer.getParameter();
		fillPageBasic();
	}

	public void getThePageDataSynchron(NamedObjectId id) { getThePageData(id); }

	public XmlMessage getThePageDataSynchronBasic(ObjectId pageObject) {
		appendTitleWaitingForData();
		mouseEnabled(false);
		try {
			return dialogManager.sendRequestAndWait(this, getZugriffslogikName(), "getThePageData", pageObject, new ParameterHashtable());
		} catch (NoReceiverException e) {
			MsSystem.printError("MsPageFrame getThePageData: " + getZugriffslogikName() + " nicht erreichbar");
			return null;
		} finally {
			mouseEnabled(true);
			appendTitle();
		}
	}

	/** Seite Nummer index der ids holen (Leistungstest des DialogManagers) */
	public XmlMessage getThePageDataSynchronBasic(int index) {
		if (!queryGetDataFromKomponente() || index >= ids.size()) return null;
		return getThePageDataSynchronBasic(ids.get(index).getObjectId());
	}

	/** Seiten-Panels mit thePageData füllen */
	public void fillPageBasic() {
		if (thePageData == null) thePageData = new ParameterHashtable();
		for (int i = 0; i < pagePanels.size(); i++)
			fillPanel(pagePanels.get(i), thePageData);
		isPageFilled = true;
		queryWaitingForData = false;
		boolean enabled = hasReadWriteRights() && !ids.isEmpty();
		for (int i = 0; i < pagePanels.size(); i++) pagePanels.get(i).setAllEnabled(enabled);
		appendTitle();
	}

	/** zum Objekt id blättern: alte Seite speichern, neue holen */
	public void goToItem(NamedObjectId id) {
		if (id == null || id.isDefaultId() || queryWaitingForData) return;
		queryWaitingForData = true;
		queryStoreThePageData();
		isPageFilled = false;
		if (indexOf(id) >= 0) ids.setNowObject(ids.get(indexOf(id)));
		else ids.setNowObject(id);
		getThePageData(id);
	}

	public void goToIndex(int index) {
		if (index >= 0 && index < ids.size()) {
			goToItem(ids.get(index));
			fillControlBox();
		}
	}

	public void firstItem() { goToIndex(0); }
	public void lastItem() { goToIndex(ids.size() - 1); }
	public void nextItem() { goToIndex(indexOf(ids.getNowObject()) + 1); }
	public void previousItem() { goToIndex(indexOf(ids.getNowObject()) - 1); }

	/** macht id wieder zum aktuellen Objekt und öffnet die Eingabe */
	public void activateInput(NamedObjectId id) {
		if (id != null && indexOf(id) >= 0) {
			ids.setNowObject(ids.get(indexOf(id)));
			fillControlBox();
		}
		setAllQueryEnabled(lastMessage, true);
	}

	// ------------------------------------------------------------- Eingaben und Speichern

	/** Eingaben ohne die Seiten-Panels */
	public ParameterHashtable getInput() {
		ParameterHashtable input = new ParameterHashtable();
		for (int i = 0; i < panels.size(); i++) {
			MsPanel p = panels.get(i);
			if (p != frameButtonsPanel && p != controlPanel && !isPagePanel(p)) getInput(p, input);
		}
		return input;
	}

	/** Eingaben der Seiten-Panels */
	public ParameterHashtable getPageInput() {
		ParameterHashtable input = new ParameterHashtable();
		getInput(pagePanels, input);
		return input;
	}

	public ParameterHashtable getNewPageData(MsPanel panel, String changedObject) {
		ParameterHashtable input = new ParameterHashtable(new String[] { "String", "ChangedObject" });
		input.putString("ChangedObject", changedObject);
		input.putAll(getPageInput());
		getInput(panel, input);
		return getNewPageData(input);
	}

	/** speichert die Seite über die Zugriffslogik */
	public void storeThePageData() {
		if (!queryGetDataFromKomponente() || getThePageObject().isDefault()) return;
		appendTitleStoringThePageData();
		try {
			XmlMessage answer = dialogManager.sendRequestAndWait(this, getZugriffslogikName(), "storeThePageData", getThePageObject(), getPageInput());
			if (answer != null && !answer.hasError()) operateAnswerForStoreThePageData(answer.getParameter());
		} catch (NoReceiverException e) {
			MsSystem.printError("MsPageFrame storeThePageData: " + getZugriffslogikName() + " nicht erreichbar");
		} finally {
			appendTitle();
		}
	}

	/** speichert die Seite, wenn sie gefüllt ist und Schreibrecht besteht */
	public void queryStoreThePageData() {
		if (isPageFilled && hasReadWriteRights() && !ids.isEmpty() && !pagePanels.isEmpty()) storeThePageData();
	}

	/** Antwort auf storeThePageData oder getNewPageData: neue Werte übernehmen, neuer Zeilentext in die Liste */
	public void operateAnswerForStoreThePageData(ParameterHashtable answer) {
		if (answer == null || answer.isEmpty()) return;
		if (thePageData == null) thePageData = new ParameterHashtable();
		thePageData.putAll(answer);
		String tableName = text(answer, "tableName");
		NamedObjectId now = ids.getNowObject();
		if (tableName.length() > 0 && now != null) {
			now.setName(tableName);
			fillControlBox();
		}
	}

	public void queryStoreTheDataForButton(String action) {
		queryStoreThePageData();
	}

	public void ok() {
		queryStoreThePageData();
		super.ok();
	}

	public void newItem() {
		if (!hasReadWriteRights() || !queryGetDataFromKomponente()) return;
		queryStoreThePageData();
		ParameterHashtable answer = requestData("createNewObject", theObject, getInput());
		idsBeforeNewItem = ids;
		if (!answer.isEmpty()) { theData = answer; fillBasic(); }
		else getTheData();
		idsBeforeNewItem = null;
	}

	public void getNewDataAnwenden(MsPanel panel, String anwendenName) {
		ParameterHashtable answer = getNewPageData(panel, anwendenName);
		if (!answer.isEmpty()) { thePageData = answer; fillPageBasic(); }
	}

	public boolean queryEnableButtons() {
		return hasReadWriteRights() && !ids.isEmpty();
	}
}
