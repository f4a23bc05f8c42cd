package beltavia.system.editor;

public class SimpleFileFilter
{
}
