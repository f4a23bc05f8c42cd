package beltavia.system;

public class XmlOutDialog
{
}
