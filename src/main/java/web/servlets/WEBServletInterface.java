/*
 * Hooks WEBServlet calls per request: prcParametrosCargar first, then prcAcciones.
 */
package web.servlets;

public interface WEBServletInterface
	{
	void prcParametrosCargar();
	void prcAcciones();
	}
