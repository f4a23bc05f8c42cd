package beltavia.system;

public class ImportMasterFile
{
}
