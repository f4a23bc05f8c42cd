package beltavia.system.tree;

import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Knoten eines Baums aus XML: userObject ist das XmlElement, theObjectId das Objekt, für das der
 * Knoten steht (Text des ersten Kind-Elements). queryData: die Kinder sind schon geladen.
 */
public class XmlNode extends DefaultMutableTreeNode {

	protected ObjectId theObjectId = new ObjectId();
	protected boolean queryData = false;

	public XmlNode() {
		super();
	}

	public XmlNode(Object userObject) {
		super(userObject);
	}

	public XmlNode(Object userObject, boolean allowsChildren) {
		super(userObject, allowsChildren);
	}

	public XmlNode(XmlElement element) {
		super(element);
		if (element != null && element.getChildren().size() > 0) {
			String id = element.getChildren().get(0).getText();
			if (id != null && id.indexOf(':') > 0) theObjectId = new ObjectId(id.trim());
		}
	}

	public XmlElement getXmlElement() {
		return userObject instanceof XmlElement ? (XmlElement) userObject : null;
	}

	public ObjectId getTheObjectId() { return theObjectId; }
	public void setTheObjectId(ObjectId id) { theObjectId = id; }

	public boolean isQueryData() { return queryData; }
	public void setQueryData(boolean flag) { queryData = flag; }

	public XmlNode getChild(int index) { return (XmlNode) getChildAt(index); }

	/** die Kinder zum direkten Ändern */
	public Vector<TreeNode> getChildren() {
		if (children == null) children = new Vector<>();
		return children;
	}

	/** neuer Knoten derselben Art (die Bäume überschreiben es) */
	public XmlNode createNewNode(XmlElement element) {
		return new XmlNode(element);
	}

	/** ersetzt die Kinder durch die Kind-Elemente von element (ab dem zweiten, das erste ist die Id) */
	public void appendData(XmlElement element) {
		children = new Vector<>();
		if (element.getChildren().size() > 0) {
			String id = element.getChildren().get(0).getText();
			if (id != null && id.indexOf(':') > 0) theObjectId = new ObjectId(id.trim());
		}
		for (int i = 1; i < element.getChildren().size(); i++) {
			XmlNode node = createNewNode(element.getChildren().get(i));
			children.add(node);
			node.setParent(this);
		}
	}

	/** Text des Knotens ohne weitere Unterknoten */
	public boolean isTextLeaf() { return false; }

	/** darf dieser Knoten auf target gezogen werden? */
	public boolean queryDropTarget(XmlNode target) { return false; }

	/** Zeile einer Tabelle (Spalten durch '|' getrennt) */
	public String tableName() { return toString(); }

	public NamedObjectId asTableNamedObjectId() {
		return new NamedObjectId(tableName(), theObjectId);
	}

	public String toString() {
		XmlElement element = getXmlElement();
		if (element == null) return userObject == null ? "" : userObject.toString();
		String text = element.getText();
		return text == null || text.trim().length() == 0 ? element.getName() : text.trim();
	}
}
