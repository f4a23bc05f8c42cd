package beltavia.system.xmlmessages;

public class UmlautXml
{
}
