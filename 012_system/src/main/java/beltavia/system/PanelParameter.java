package beltavia.system;

import java.util.ArrayList;

import javax.swing.JComponent;

/**
 * The values a panel's fields had when they were filled (MsPanel.oldData): an action on a field
 * counts as a change only when the field's value differs from the value kept here.
 */
public class PanelParameter {

	/** One field with its name and its kept value. */
	public static class Parameter {
		protected String name;
		protected MsComponent component;
		protected Object value;

		public Parameter(String aName, MsComponent aComponent, Object aValue) {
			name = aName;
			component = aComponent;
			value = aValue;
		}

		public String getName() {
			return name;
		}

		public MsComponent getComponent() {
			return component;
		}

		public Object getValue() {
			return value;
		}

		public void setValue(Object aValue) {
			value = aValue;
		}
	}

	protected ArrayList<Parameter> parameters = new ArrayList<Parameter>();

	public PanelParameter() {
		super();
	}

	/** Keeps the value of the field under the field's name. */
	public void put(MsComponent component, Object value) {
		put(component.getName(), component, value);
	}

	public void put(String name, MsComponent component, Object value) {
		Parameter p = getParameter(component.getJComponent());
		if (p == null) {
			parameters.add(new Parameter(name, component, value));
		} else {
			p.name = name;
			p.setValue(value);
		}
	}

	/** The kept entry of the field whose Swing component is c, null if there is none. */
	public Parameter getParameter(JComponent c) {
		for (Parameter p : parameters) {
			if (p.component.getJComponent() == c) return p;
		}
		return null;
	}

	public Parameter getParameter(String name) {
		for (Parameter p : parameters) {
			if (p.name != null && p.name.equals(name)) return p;
		}
		return null;
	}

	/** The field whose Swing component is c, null if it isn't kept here. */
	public MsComponent getComponent(JComponent c) {
		Parameter p = getParameter(c);
		return p == null ? null : p.component;
	}

	/**
	 * True when the field of c is kept here and its value now differs from the kept one; the new
	 * value is kept then, so the same change counts once.
	 */
	public boolean queryValueChanged(JComponent c) {
		Parameter p = getParameter(c);
		if (p == null) return false;
		Object now = p.component.getTheValue();
		if (MsComponent.sameValue(now, p.value)) return false;
		p.value = now;
		return true;
	}

	public int size() {
		return parameters.size();
	}
}
