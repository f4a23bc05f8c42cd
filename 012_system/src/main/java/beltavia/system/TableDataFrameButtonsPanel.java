package beltavia.system;

public class TableDataFrameButtonsPanel
{
}
