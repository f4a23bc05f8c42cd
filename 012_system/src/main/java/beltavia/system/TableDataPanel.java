package beltavia.system;

public class TableDataPanel
{
}
