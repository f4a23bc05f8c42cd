package beltavia.system;

public class MsTabbedPane
{
}
