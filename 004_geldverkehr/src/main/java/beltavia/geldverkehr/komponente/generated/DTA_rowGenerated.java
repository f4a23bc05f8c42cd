/*
 * Describes one field of a record as four values: an alignment flag, a fill character, a content
 * string and a length. They are listed in that order after the inherited entries in both childs()
 * and ivars(). Setters taking an Ms wrapper swap in the caller's object, while the plain-value
 * overloads keep the held object and change its value through set().
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.system.MsBoolean;
import beltavia.system.MsInteger;
import beltavia.system.MsString;

public abstract class DTA_rowGenerated extends beltavia.geldverkehr.komponente.AbstractGeldverkehrObject
{
	protected beltavia.system.MsBoolean _alignment;
	protected beltavia.system.MsString _fillChar;
	protected beltavia.system.MsString _content;
	protected beltavia.system.MsInteger _length;
/**
 * Every constructor creates the four values, so the plain-value setters write into them.
 */
public DTA_rowGenerated()
{
	super();
	_alignment = new MsBoolean();
	_fillChar = new MsString();
	_content = new MsString();
	_length = new MsInteger();
}
/**
 * Same four values as the no-arg form, with the id passed to the superclass.
 */
public DTA_rowGenerated(Integer oid)
{
	super(oid);
	_alignment = new MsBoolean();
	_fillChar = new MsString();
	_content = new MsString();
	_length = new MsInteger();
}
public DTA_rowGenerated(beltavia.system.MsObject parent)
{
	super(parent);
	_alignment = new MsBoolean();
	_fillChar = new MsString();
	_content = new MsString();
	_length = new MsInteger();
}
 public beltavia.system.MsBoolean getAlignment()
 {
 return _alignment;

 } 
 /**
  * After this call the field is the caller's object, so later plain-value setters write into that
  * shared object and need it to be non-null.
  */
 public void setAlignment(beltavia.system.MsBoolean alignment)
 {
 _alignment =  alignment;
 } 
 /**
  * Writes into the current MsBoolean instead of replacing it, so the instance already reported by
  * childs() carries the new value.
  */
 public void setAlignment(Boolean alignment)
 {
 _alignment.set(alignment);
 } 
 public void setAlignment(boolean b)
 {
 _alignment.set(b);
 } 

 public beltavia.system.MsString getFillChar()
 {
 return _fillChar;

 } 
 public void setFillChar(beltavia.system.MsString fillChar)
 {
 _fillChar =  fillChar;
 } 
 public void setFillChar(String fillChar)
 {
 _fillChar.set(fillChar);
 } 

 public beltavia.system.MsString getContent()
 {
 return _content;

 } 
 public void setContent(beltavia.system.MsString content)
 {
 _content =  content;
 } 
 public void setContent(String content)
 {
 _content.set(content);
 } 

 public beltavia.system.MsInteger getLength()
 {
 return _length;

 } 
 public void setLength(beltavia.system.MsInteger length)
 {
 _length =  length;
 } 
 public void setLength(Integer length)
 {
 _length.set(length);
 } 
 /**
  * Takes a primitive, so a call such as setLength(5) resolves to this overload instead of the
  * Integer one.
  */
 public void setLength(int i)
 {
 _length.set(i);
 } 
/**
 * Entries follow the superclass ones in the order alignment, fill character, content, length.
 */
public beltavia.system.MsChilds childs()
{
	beltavia.system.MsChilds childs = super.childs();
	childs.add("Alignment",_alignment);
	childs.add("FillChar",_fillChar);
	childs.add("Content",_content);
	childs.add("Length",_length);
	return childs;
}
public beltavia.system.MsIvars ivars()
{  
	beltavia.system.MsIvars ivars = super.ivars();
	ivars.add("beltavia.system.MsBoolean","alignment");
	ivars.add("beltavia.system.MsString","fillChar");
	ivars.add("beltavia.system.MsString","content");
	ivars.add("beltavia.system.MsInteger","length");
	return ivars;
}
public String infoString()
{
return super.infoString();

}
}
