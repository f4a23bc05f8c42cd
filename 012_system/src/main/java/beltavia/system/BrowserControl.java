package beltavia.system;

public class BrowserControl
{
}
