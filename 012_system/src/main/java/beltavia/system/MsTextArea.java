package beltavia.system;

public class MsTextArea
{
}
