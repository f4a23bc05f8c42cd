package beltavia.system;

public class ImportItem
{
}
