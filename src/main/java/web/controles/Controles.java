package web.controles;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

import util.Cadenas;
import util.Comun;
import util.errores.ERRProceso;

import web.WEBComun;
import web.WEBLibreria;
import web.errores.WEBERRProceso;

public class Controles implements Serializable{
	private static final long serialVersionUID=1;
	public static final String CTR_CHECKBOX="CHECKBOX";		    // Tipos de Objetos que se Crean
	public static final String CTR_RADIO="RADIO";
	public static final String CTR_OPTION="OPTION";
	public static final String CTR_OPTIONI="OPTIONI";
	public static final String CTR_FILE="FILE";
	public static final String CTR_FILEI="FILEI";
	public static final String CTR_PASSWORD="PASSWORD";
	public static final String CTR_PASSWORDI="PASSWORDI";
	public static final String CTR_TEXTAREA="TEXTAREA";
	public static final String CTR_TEXTAREAI="TEXTAREAI";	
	public static final String CTR_TEXT="TEXT";	
	public static final String CTR_TEXTI="TEXTI";	
	public static final String CTR_HIDDEN="HIDDEN";	
	public static final String CTR_SELECT="SELECT/";	
	public static final String CTR_SELECT_OPEN="SELECT";	
	public static final String CTR_SELECTI_OPEN="SELECTI";	
	public static final String CTR_SELECT_CLOSE="/SELECT";	
	public static final String CTR_VALOR_OPEN="<SLC>";
	public static final String CTR_VALOR_CLOSE="</SLC>";
	public static final String DIV_ABSOLUTA="A";			// Tipos de Ubicación de Objetos DIV
	public static final String DIV_RELATIVA="R";
	public static final String SCROLL_AUTO="A";				// Tipos de Scroll
	public static final String SCROLL_NO="N";
	public static final String SCROLL_SI="S";
	public static final String WRAP_OFF=" wrap=off";		// Tipos de Saltos para TEXT AREA
	public static final String WRAP_HARD=" wrap=hard";
	public static final String WRAP_SOFT=" wrap=soft";
	public static final String HR_HH="HH";					// Tipos de Horas
	public static final String HR_HHMI="HHMI";
	public static final String HR_MI="MI";
	
	public Controles(){
	}
// HTML >> Codifica un texto para mostrarlo como valor o contenido de un control
	private static String fncsHTML(String psTexto){
		if (psTexto==null)
			return "";
		StringBuffer voTexto=new StringBuffer(psTexto.length());
		for (int viPos=0;viPos<psTexto.length();viPos++){
			char vcCaracter=psTexto.charAt(viPos);
			switch (vcCaracter){
				case '&': voTexto.append("&amp;"); break;
				case '<': voTexto.append("&lt;"); break;
				case '>': voTexto.append("&gt;"); break;
				case '"': voTexto.append("&quot;"); break;
				case '\'': voTexto.append("&#39;"); break;
				default: voTexto.append(vcCaracter);
			}
		}
		return voTexto.toString();
	}
// Valor >> Convierte un valor de texto en el formato para Combos/Listas
	public static String fncsValor(String psValor){
		return CTR_VALOR_OPEN+psValor+CTR_VALOR_CLOSE;
	}
// DIV >> Construye un objeto DIV con todos sus datos, se puede modificar:
// > psPosicion = Coordenadas Izquierda e Arriba (Ejm: "10,15")
// > psTipo = DIV_ABSOLUTA - DIV_RELATIVA
	
	public static void prcDIV (JspWriter poOut, String psNombre, String psContenido, String psTipo, boolean pbMostrar, String psAtributos, String psBGColor, String psPosicion){
		try{ // Obtiene el Div
			prcDIVAbrir(poOut,psNombre,psTipo,pbMostrar,psAtributos,psBGColor,psPosicion);
			poOut.print(psContenido);
			prcDIVCerrar(poOut);
		}catch (Exception poEXC){
			// Mensaje de Error al Procesar
			WEBERRProceso.prcERR(poOut,Controles.class,"prcDIV",poEXC,"NMB:"+psNombre);
		}
	}
	
	public static void prcDIV (JspWriter poOut, String psNombre, String psContenido, String psTipo, boolean pbMostrar, String psAtributos, String psBGColor){
		prcDIV (poOut,psNombre,psContenido,psTipo,pbMostrar,psAtributos,psBGColor,"");
	}
	
	public static void prcDIV (JspWriter poOut, String psNombre, String psContenido, String psTipo, boolean pbMostrar, String psAtributos){
		prcDIV (poOut,psNombre,psContenido,psTipo,pbMostrar,psAtributos,"","");
	}
	
	public static void prcDIV (JspWriter poOut, String psNombre, String psContenido, String psTipo, boolean pbMostrar){
		prcDIV (poOut,psNombre,psContenido,psTipo,pbMostrar,"","","");
	}
	
	public static void prcDIV (JspWriter poOut, String psNombre, String psContenido, String psTipo){
		prcDIV (poOut,psNombre,psContenido,psTipo,true,"","","");
	}
	
	public static void prcDIV (JspWriter poOut, String psNombre, String psContenido){
		prcDIV (poOut,psNombre,psContenido,"",true,"","","");
	}
// DIV Abrir >> Abre el Objeto DIV con todos sus atributos, se puede modificar:
// > psPosicion = "2,3"
// > psTipo = DIV_ABSOLUTA - DIV_RELATIVA
	public static void prcDIVAbrir (JspWriter poOut, String psNombre, String psTipo, boolean pbMostrar, String psAtributos, String psBGColor, String psPosicion){
		String vsNombre=Comun.fncsNvl(psNombre);
		String vsTipo=Comun.fncsNvl(psTipo,DIV_RELATIVA,"TU");
		String vsAtributos=Comun.fncsNvl(psAtributos);
		String vsPosicion=Comun.fncsNvl(psPosicion);
		String vsAux="";
		try{
			if (vsTipo.equals(DIV_ABSOLUTA))
				vsTipo="absolute";
			else
				if (vsTipo.equals(DIV_RELATIVA))
					vsTipo="relative";
				else
					vsTipo="";
			// Validantos los datos
			if (vsNombre.length()==0)
				vsAux="ERRNMB";
			else
				if (!vsNombre.startsWith("obj"))
					vsAux="ERRSTDOBJ";
				else // Para coordenadas left; top
					if (vsPosicion.length()>0)
						if (vsPosicion.indexOf(",")<1||vsPosicion.indexOf(",")==vsPosicion.length()-1)
							vsAux="ERROBJPOSICION";
			// Valida si hubo error
			if (vsAux.length()>0)
				WEBERRProceso.prcERR(poOut,Controles.class,"prcDIVAbrir",WEBLibreria.fncsBiblioteca("ERRELM",psNombre),WEBLibreria.fncsBiblioteca(vsAux));
			if (vsTipo.length()==0)
				WEBERRProceso.prcERR(poOut,Controles.class,"prcDIVAbrir",WEBLibreria.fncsBiblioteca("ERRELM",psNombre),WEBLibreria.fncsBiblioteca("ERRTPS",vsTipo+" (DIV_ABSOLUTA/DIV_RELATIVA)"));

			// Genera el DIV
			vsAux="<div";
			vsAux=vsAux+" name="+vsNombre+" id="+vsNombre;	// Nombre del Objeto DIV
			// Atributos
			vsAux=vsAux+Comun.fncsIF(vsAtributos.length()==0,""," "+vsAtributos);
			// Estilos (Críticos)
			vsAux=vsAux+" style=\"";
			// Posición (Se puede modificar luego con JavaScript)
			vsAux=vsAux+"position:"+vsTipo+";";
			// Visibilidad
			vsAux=vsAux+Comun.fncsIF(pbMostrar,""," visibility:hidden;");
			// Coordenadas Izquierda y Arriba
			if (vsPosicion.length()>0)
				vsAux=vsAux+" left:"+Cadenas.fncsReemplazar(vsPosicion,",","; top:")+";";
			// Color del Fondo
			vsAux=vsAux+Comun.fncsIF(Comun.fncsNvl(psBGColor).length()==0,""," background-color:"+psBGColor+"; layer-background-color:"+psBGColor+";");
			// Fin de Atributos
			vsAux=vsAux+"\">";
			poOut.print(vsAux);
		}catch (Exception poEXC){
			// Mensaje de Error al Procesar
			WEBERRProceso.prcERR(poOut,Controles.class,"prcDIVAbrir",poEXC,"NMB:"+psNombre+" TPS:"+psTipo);
		}
	}
	
	public static void prcDIVAbrir (JspWriter poOut, String psNombre, String psTipo, boolean pbMostrar, String psAtributos, String psBGColor){
		prcDIVAbrir (poOut,psNombre,psTipo,pbMostrar,psAtributos,psBGColor,"");
	}
	
	public static void prcDIVAbrir (JspWriter poOut, String psNombre, String psTipo, boolean pbMostrar, String psAtributos){
		prcDIVAbrir (poOut,psNombre,psTipo,pbMostrar,psAtributos,"","");
	}
	
	public static void prcDIVAbrir (JspWriter poOut, String psNombre, String psTipo, boolean pbMostrar){
		prcDIVAbrir (poOut,psNombre,psTipo,pbMostrar,"","","");
	}
	
	public static void prcDIVAbrir (JspWriter poOut, String psNombre, String psTipo){
		prcDIVAbrir (poOut,psNombre,psTipo,true,"","","");
	}
	
	public static void prcDIVAbrir (JspWriter poOut, String psNombre){
		prcDIVAbrir (poOut,psNombre,"",true,"","","");
	}
	
// DIV Cerrar >> Cierra el Objeto DIV
	
	public static void prcDIVCerrar (JspWriter poOut){
		try{ // Cierra el Div
			poOut.print("</div>");
		}catch (Exception poEXC){
			// Mensaje de Error al Procesar
			WEBERRProceso.prcERR(poOut,Controles.class,"prcDIVCerrar",poEXC);
		}
	}
// Forma >> Construye una Forma con todos sus datos, se puede modificar:
// > psAccion = "/" (en blanco se toma la página actual)
// > psTarget = "_blank" (en blanco se toma la misma página)
// > psParametros = "campo1=valor1&campo2=valor2&campo3=valor3&..."

	public static void prcForma (JspWriter poOut, String psNombre, String psAccion, String psTarget, String psAtributos, String psParametros){
		prcFormaAbrir(poOut,psNombre,psAccion,psTarget,psAtributos,psParametros);
		prcFormaCerrar(poOut);
	}
	
	public static void prcForma (JspWriter poOut, String psNombre, String psAccion, String psTarget, String psAtributos){
		prcForma (poOut,psNombre,psAccion,psTarget,psAtributos,"");
	}
	
	public static void prcForma (JspWriter poOut, String psNombre, String psAccion, String psTarget){
		prcForma (poOut,psNombre,psAccion,psTarget,"","");
	}
	
	public static void prcForma (JspWriter poOut, String psNombre, String psAccion){
		prcForma (poOut,psNombre,psAccion,"","","");
	}
	
// Forma Abrir >> Abre una Forma con sus datos, se puede modificar:
// > psAccion = "/" (en blanco se toma la página actual)
// > psTarget = "_blank" (en blanco se toma la misma página)
// > psParametros = "campo1=valor1&campo2=valor2&campo3=valor3&..."

	public static void prcFormaAbrir (JspWriter poOut, String psNombre, String psAccion, String psTarget, String psAtributos, String psParametros){
		String vsNombre=Comun.fncsNvl(psNombre);
		String vsAccion=Comun.fncsNvl(psAccion);
		String vsTarget=Comun.fncsNvl(psTarget);
		String vsAtributos=Comun.fncsNvl(psAtributos);
		String vsParametros=Comun.fncsNvl(psParametros);
		String vsValor="";
		String vsAux="";
		int viPos=0;
		int viAux=0;

		try{
			// Validantos los datos
			if (vsNombre.length()==0)
				vsAux="ERRNMB";
			else
				if (!vsNombre.startsWith("frm"))
					vsAux="ERRSTDFRM";
				else
					if (vsTarget.length()>0)
						if (!vsTarget.startsWith("fra") && !vsTarget.startsWith("_"))
							vsAux="ERRSTDFRA";
			// Valida si hubo error
			if (vsAux.length()>0)
				WEBERRProceso.prcERR(poOut,Controles.class,"prcFormaAbrir",WEBLibreria.fncsBiblioteca("ERRELM",psNombre),WEBLibreria.fncsBiblioteca(vsAux));
			// Genera los datos si está en los parámetros (Sin poner en Action
			if (vsAccion.length()==0&&vsParametros.length()>0){	// Recibe la Acción pero sin pages
				viPos=vsParametros.length();
				if (vsParametros.indexOf("?")>-1)
					viPos=vsParametros.indexOf("?");
				// Obtiene los datos
				vsAccion=vsParametros.substring(0,viPos);
				viPos++;
			}
			// Genera el Form
			vsAux="<form";
			vsAux=vsAux+" name="+vsNombre+" id="+vsNombre;
			vsAux=vsAux+Comun.fncsIF(vsAccion.length()==0,""," action="+vsAccion);
			vsAux=vsAux+Comun.fncsIF(vsTarget.length()==0,""," target="+vsTarget);
			vsAux=vsAux+Comun.fncsIF(vsAtributos.length()==0,""," "+vsAtributos);
			if ((" "+vsAtributos).toUpperCase().indexOf(" METHOD=")==-1)
				vsAux=vsAux+" method=post";
			vsAux=vsAux+">";
			poOut.print(vsAux);
			// Genera los parámetros como controles ocultos
			if (vsParametros.length()>0){
				while (viPos<vsParametros.length()){
					// Obtiene el Campo Hidden
					vsAux=vsParametros.substring(viPos,vsParametros.indexOf("=",viPos));
					viPos=vsParametros.indexOf("=",viPos)+1;
					// Obtiene el Valor del Parametro
					viAux=vsParametros.length();
					if (vsParametros.indexOf("&",viPos)>-1)
						viAux=vsParametros.indexOf("&",viPos);
					vsValor=vsParametros.substring(viPos,viAux);
					viPos=viAux+1;
					// Genera el Campo Hidden
					if (vsAux.length()>0&&vsValor.length()>0)
						prcControl(poOut,CTR_HIDDEN,vsAux,vsValor);
					// Obtiene la Siguiente Posición
					if (viAux==-1)
						viPos=vsParametros.length();
					if (viPos==-1)
						viPos=vsParametros.length();
				}
			}
		}catch (Exception poEXC){
			// Mensaje de Error al Procesar
			WEBERRProceso.prcERR(poOut,Controles.class,"prcFormaAbrir",poEXC);
		}
	}
	
	public static void prcFormaAbrir (JspWriter poOut, String psNombre, String psAccion, String psTarget, String psAtributos){
		prcFormaAbrir (poOut,psNombre,psAccion,psTarget,psAtributos,"");
	}
	
	public static void prcFormaAbrir (JspWriter poOut, String psNombre, String psAccion, String psTarget){
		prcFormaAbrir (poOut,psNombre,psAccion,psTarget,"","");
	}
	
	public static void prcFormaAbrir (JspWriter poOut, String psNombre, String psAccion){
		prcFormaAbrir (poOut,psNombre,psAccion,"","","");
	}
	
	public static void prcFormaAbrir (JspWriter poOut, String psNombre){
		prcFormaAbrir (poOut,psNombre,"","","","");
	}
	
// Forma Cerrar >> Cierra una Forma
	
	public static void prcFormaCerrar (JspWriter poOut){
		try{ // Cierra la Forma
			poOut.print("</form>");
		}catch (Exception poEXC){
			// Mensaje de Error al Procesar
			WEBERRProceso.prcERR(poOut,Controles.class,"prcFormaCerrar",poEXC);
		}
	}
	
// Imagen (función) >> Construye una imagen con todos sus datos, se puede modificar:
// > psSRC (Archivos)
// > psNombre (Nombre del objeto)
// > psTitulo (Cuadro de Información del Objeto Imagen)
// > psAtributos (Otros Parámetros Específicos)

	public static String fncsImagen (String psSRC, String psNombre, String psTitulo, String psAtributos){
		String vsSRC=Comun.fncsNvl(psSRC);
		String vsNombre=Comun.fncsNvl(psNombre);
		String vsTitulo=Comun.fncsNvl(psTitulo,vsNombre);
		String vsAtributos=Comun.fncsNvl(psAtributos);
		String vsRetorno="";
		
		try{
			if (!vsNombre.startsWith("img"))
				vsRetorno=vsRetorno+ERRProceso.fncsERR(Controles.class,"fncsImagen",WEBLibreria.fncsBiblioteca("ERRELM",psNombre),WEBLibreria.fncsBiblioteca("ERRSTDIMG",psNombre));
			vsSRC = Comun.fncsIF(vsSRC.length()==0,"",(" src=\""+vsSRC+"\""));
			vsNombre = Comun.fncsIF(vsNombre.length()==0,"",(" name="+vsNombre+" id="+vsNombre));
			vsTitulo = Comun.fncsIF(vsTitulo.length()==0,"",(" alt=\""+vsTitulo+"\""));
			vsAtributos = Comun.fncsIF(vsAtributos.length()==0,"",(" "+vsAtributos));
			vsRetorno = "<img"+vsNombre+vsSRC+vsTitulo+vsAtributos+" border=0>";
		}catch (Exception poEXC){
			vsRetorno=ERRProceso.fncsERR(Controles.class,"fncsImagen",poEXC,"SRC:"+psSRC+" NMB:"+psNombre);
			ERRProceso.prcERR(Controles.class,"fncsImagen",poEXC,"SRC:"+psSRC+" NMB:"+psNombre);
		}
		
		return vsRetorno;
	}

	public static String fncsImagen (String psSRC, String psNombre, String psTitulo){
		return fncsImagen (psSRC,psNombre,psTitulo,"");
	}

	public static String fncsImagen (String psSRC, String psNombre){
		return fncsImagen (psSRC,psNombre,"","");
	}

	public static String fncsImagen (String psSRC){
		return fncsImagen (psSRC,"","","");
	}

	public static String fncsImagen (HttpServletRequest poRequest, String psSRC, String psNombre, String psTitulo, String psAtributos){
		return fncsImagen (WEBComun.fncsURL(poRequest,psSRC),psNombre,psTitulo,psAtributos);
	}

	public static String fncsImagen (HttpServletRequest poRequest, String psSRC, String psNombre, String psTitulo){
		return fncsImagen (poRequest,psSRC,psNombre,psTitulo,"");
	}

	public static String fncsImagen (HttpServletRequest poRequest, String psSRC, String psNombre){
		return fncsImagen (poRequest,psSRC,psNombre,"","");
	}

	public static String fncsImagen (HttpServletRequest poRequest, String psSRC){
		return fncsImagen (poRequest,psSRC,"","","");
	}

// Imagen (procedimiento) >> Construye una imagen con todos sus datos, se puede modificar:
// > psSRC (Archivos)
// > psNombre (Nombre del objeto)
// > psTitulo (Cuadro de Información del Objeto Imagen)
// > psAtributos (Otros Parámetros Específicos)

	public static void prcImagen (JspWriter poOut, String psSRC, String psNombre, String psTitulo, String psAtributos){
		try{
			poOut.print(fncsImagen(psSRC,psNombre,psTitulo,psAtributos));
		}catch (Exception poEXC) {
			// Mensaje de Error al Procesar
			WEBERRProceso.prcERR(poOut,Controles.class,"prcImagen",poEXC,"SRC:"+psSRC+" NMB:"+psNombre);
		}
	}
	
	public static void prcImagen (JspWriter poOut, String psSRC, String psNombre, String psTitulo){
		prcImagen (poOut,psSRC,psNombre,psTitulo,"");
	}
	
	public static void prcImagen (JspWriter poOut, String psSRC, String psNombre){
		prcImagen (poOut,psSRC,psNombre,"","");
	}
	
	public static void prcImagen (JspWriter poOut, String psSRC){
		prcImagen (poOut,psSRC,"","","");
	}
	
	public static void prcImagen (HttpServletRequest poRequest, JspWriter poOut, String psSRC, String psNombre, String psTitulo, String psAtributos){
		prcImagen (poOut,WEBComun.fncsURL(poRequest,psSRC),psNombre,psTitulo,psAtributos);
	}
	
	public static void prcImagen (HttpServletRequest poRequest, JspWriter poOut, String psSRC, String psNombre, String psTitulo){
		prcImagen (poRequest,poOut,psSRC,psNombre,psTitulo,"");
	}
	
	public static void prcImagen (HttpServletRequest poRequest, JspWriter poOut, String psSRC, String psNombre){
		prcImagen (poRequest,poOut,psSRC,psNombre,"","");
	}
	
	public static void prcImagen (HttpServletRequest poRequest, JspWriter poOut, String psSRC){
		prcImagen (poRequest,poOut,psSRC,"","","");
	}

// IFRAME >> Construye un iFrame en la página (no hace referencia a FRAMES ya que se utiliza como un elemento más en un área de la página)
// > psNombre (Nombre del Objeto) (Necesariamente comienza por fra... )
// > psSRC (Archivos)
// > psDimensiones (Ancho,Alto) ... (" width=100 height=100")
// > psScroll (Scroll a Utilizar SCROLL_...)
// > psBorde (0/1)
// > psAtributos (Otros Parámetros Específicos)

	public static void prcIFRAME (JspWriter poOut, String psNombre, String psSRC, String psDimensiones, String psScroll, String psBorde, String psAtributos){
		String vsNombre=Comun.fncsNvl(psNombre);
		String vsSRC=Comun.fncsNvl(psSRC);
		String vsDimensiones=Comun.fncsNvl(psDimensiones);
		String vsScroll=Comun.fncsNvl(psScroll,SCROLL_AUTO,"TU");
		String vsBorde=Comun.fncsNvl(psBorde,"0");
		String vsAtributos=Comun.fncsNvl(psAtributos);
		String vsAux="";

		try{
			// Arma los Valores del Reamrk de Scroll
			if (vsScroll.equals(SCROLL_AUTO))
				vsScroll="auto";
			else
				if (vsScroll.equals(SCROLL_SI))
					vsScroll="yes";
				else
					if (vsScroll.equals(SCROLL_NO))
						vsScroll="no";
					else
						vsScroll="";
			// Validantos los datos
			if (vsNombre.length()==0)
				vsAux="ERRNMB";
			else
				if (!vsNombre.startsWith("fra"))
					vsAux="ERRSTDFRA";
				else // Para coordenadas width; height
					if (vsDimensiones.length()>0)
						if (vsDimensiones.indexOf(",")<1||vsDimensiones.indexOf(",")==vsDimensiones.length()-1)
							vsAux="ERROBJDIMENSION";
			// Valida si hubo error
			if (vsAux.length()>0)
				WEBERRProceso.prcERR(poOut,Controles.class,"prcIFRAME",WEBLibreria.fncsBiblioteca("ERRELM",psNombre),WEBLibreria.fncsBiblioteca(vsAux));
			if (vsScroll.length()==0) // Necesita SCROLL
				WEBERRProceso.prcERR(poOut,Controles.class,"prcIFRAME",WEBLibreria.fncsBiblioteca("ERRELM",psNombre),WEBLibreria.fncsBiblioteca("ERRTPS",psScroll));

			// Genera el iFRAME
			vsAux="<iframe";
			vsAux=vsAux+" name="+vsNombre+" id="+vsNombre;	// Nombre del Objeto
			vsAux=vsAux+Comun.fncsIF(vsSRC.length()==0,""," src="+vsSRC);
			vsAux=vsAux+Comun.fncsIF(vsDimensiones.length()==0,""," width="+Cadenas.fncsReemplazar(vsDimensiones,",", " height="));
			vsAux=vsAux+Comun.fncsIF(vsScroll.length()==0,""," scrolling="+vsScroll);
			vsAux=vsAux+Comun.fncsIF(vsBorde.length()==0,""," frameborder="+vsBorde);
			// Atributos
			vsAux=vsAux+Comun.fncsIF(vsAtributos.length()==0,""," "+vsAtributos);
			// Atributos Críticos
			vsAux=vsAux+" marginwidth=0 marginheight=0 topmargin=0 leftmargin=0";	// Posición (Se puede modificar luego con CSS/JavaScript)
			// Fin de Atributos
			vsAux=vsAux+">";
			// Mensaje de Error Just in Case
			vsAux=vsAux+WEBLibreria.fncsFormato("MSGERROR",WEBLibreria.fncsBiblioteca("MSGNOFRAME"));
			// Fin del iFRAME
			vsAux=vsAux+"</iframe>";
			poOut.print(vsAux);
		}catch (Exception poEXC){
			// Mensaje de Error al Procesar
			WEBERRProceso.prcERR(poOut,Controles.class,"prcIFRAME",poEXC,"NMB:"+psNombre);
		}
	}
	
	public static void prcIFRAME (JspWriter poOut, String psNombre, String psSRC, String psDimensiones, String psScroll, String psBorde){
		prcIFRAME (poOut,psNombre,psSRC,psDimensiones,psScroll,psBorde,"");
	}
	
	public static void prcIFRAME (JspWriter poOut, String psNombre, String psSRC, String psDimensiones, String psScroll){
		prcIFRAME (poOut,psNombre,psSRC,psDimensiones,psScroll,"","");
	}
	
	public static void prcIFRAME (JspWriter poOut, String psNombre, String psSRC, String psDimensiones){
		prcIFRAME (poOut,psNombre,psSRC,psDimensiones,"","","");
	}
	
	public static void prcIFRAME (JspWriter poOut, String psNombre, String psSRC){
		prcIFRAME (poOut,psNombre,psSRC,"","","","");
	}
	
	public static void prcIFRAME (JspWriter poOut, String psNombre){
		prcIFRAME (poOut,psNombre,"","","","","");
	}

// Objeto >> Construye un objeto OBJECT con todos sus datos, se puede modificar:
// > psNombre (Nombre del Objeto) (Necesariamente comienza por obj... )
// > psArchivo (Nombre del Archivo)
// > psDimensiones (Ancho,Alto) ... (" width=100 height=100")
// > psCodeBase (Directorio del Archivo)
// > psAtributos (Otros Parámetros Específicos)

	public static void prcObjetoAbrir (JspWriter poOut, String psNombre, String psArchivo, String psDimensiones, String psCodeBase, String psAtributos){
		String vsNombre=Comun.fncsNvl(psNombre);
		String vsArchivo=Comun.fncsNvl(psArchivo);
		String vsDimensiones=Comun.fncsNvl(psDimensiones);
		String vsCodeBase=Comun.fncsNvl(psCodeBase);
		String vsAtributos=Comun.fncsNvl(psAtributos);
		String vsAux="";

		try{
			// Verifica Datos
			if (vsNombre.length()==0)
				vsAux="ERRNMB";
			else
				if (vsArchivo.length()==0)
					vsAux="ERRARC";
				else
					if (!vsNombre.startsWith("obj"))
						vsAux="ERRSTDOBJ";
					else // Para coordenadas width; height
						if (vsDimensiones.length()>0)
							if (vsDimensiones.indexOf(",")<1||vsDimensiones.indexOf(",")==vsDimensiones.length()-1)
								vsAux="ERROBJDIMENSION";
			// Mensaje de Error
			if (vsAux.length()>0)
				WEBERRProceso.prcERR(poOut,Controles.class,"prcObjetoAbrir",WEBLibreria.fncsBiblioteca("ERRELM",psNombre),WEBLibreria.fncsBiblioteca(vsAux));
			// Arma Datos para Atributos
			vsNombre=" name="+vsNombre+" id="+vsNombre;
			if (vsDimensiones.length()>0)
				vsDimensiones=" width="+Cadenas.fncsReemplazar(vsDimensiones,",", " height=");
			if (vsAtributos.length()>0)
				vsAtributos=" "+vsAtributos;
			// Genera el Objeto de acuerdo al Tipo
			vsAux=vsArchivo.toUpperCase();
			if (vsAux.indexOf(".CLASS")>-1){
				// Datos
				vsArchivo=" code="+vsArchivo;
				vsCodeBase=" codebase=\""+Comun.fncsNvl(vsCodeBase,".")+"\"";
				// Objeto
				poOut.print("<applet"+vsNombre+vsArchivo+vsDimensiones+vsAtributos+vsCodeBase+" viewastext>");
			}else
				if (vsAux.indexOf(".SWF")>-1){
					// Datos
					vsCodeBase=" codebase=\""+Comun.fncsNvl(vsCodeBase,"http://download.macromedia.com/pub/shockwave/cabs/flash/swflash.cab#version=5,0,0,0")+"\"";
					// Objeto
					poOut.print("<object"+vsNombre+vsDimensiones+vsAtributos+vsCodeBase+" classid=clsid:D27CDB6E-AE6D-11cf-96B8-444553540000 viewastext>");
					prcObjetoParametro(poOut,"movie",vsArchivo);
					prcObjetoParametro(poOut,"src",vsArchivo);
					// Atributos Críticos para el Objeto
					vsAux=vsAtributos.toUpperCase();
					if (vsAux.indexOf("BGCOLOR=")==-1)
						vsAtributos=vsAtributos+" bgcolor=false";
					if (vsAux.indexOf("MENU=")==-1)
						vsAtributos=vsAtributos+" menu=false";
					if (vsAux.indexOf("QUALITY=")==-1)
						vsAtributos=vsAtributos+" quality=best";
					if (vsAux.indexOf("SCALE=")==-1)
						vsAtributos=vsAtributos+" scale=false";
					if (vsAux.indexOf("WMODE=")==-1)
						vsAtributos=vsAtributos+" wmode=Window";
					if (vsAux.indexOf("PLAY=")==-1)
						vsAtributos=vsAtributos+" play=-1";
					if (vsAux.indexOf("LOOP=")==-1)
						vsAtributos=vsAtributos+" loop=-1";
					vsAux=Comun.fncsNvl(vsAtributos);
					vsAux=Cadenas.fncsReemplazar(vsAux,"=","||");
					vsAux=Cadenas.fncsReemplazar(vsAux," ","><param name=");
					vsAux=Cadenas.fncsReemplazar(vsAux,"||"," value=");
					vsAux="<param name="+vsAux+">";
					poOut.print(vsAux);
					// Datos
					vsArchivo=" src="+vsArchivo;
					// Objeto
					poOut.print("<embed"+vsNombre+vsArchivo+vsDimensiones+vsAtributos+" type=application/x-shockwave-flash pluginspage=http://www.macromedia.com/shockwave/download/index.cgi?P1_Prod_Version=ShockwaveFlash></embed>");
				}else
					// Mensaje de Error
					WEBERRProceso.prcERR(poOut,Controles.class,"prcObjetoAbrir",WEBLibreria.fncsBiblioteca("ERRELM",psNombre),WEBLibreria.fncsBiblioteca("ERRTPS",psArchivo));
		}catch (Exception poEXC) {
			// Mensaje de Error al Procesar
			WEBERRProceso.prcERR(poOut,Controles.class,"prcObjetoAbrir",poEXC,"NMB:"+psNombre+" ARC:"+psArchivo);
		}
	}
	
	public static void prcObjetoAbrir (JspWriter poOut, String psNombre, String psArchivo, String psDimensiones, String psCodeBase){
		prcObjetoAbrir (poOut,psNombre,psArchivo,psDimensiones,psCodeBase,"");
	}
	
	public static void prcObjetoAbrir (JspWriter poOut, String psNombre, String psArchivo, String psDimensiones){
		prcObjetoAbrir (poOut,psNombre,psArchivo,psDimensiones,"","");
	}
	
	public static void prcObjetoAbrir (JspWriter poOut, String psNombre, String psArchivo){
		prcObjetoAbrir (poOut,psNombre,psArchivo,"","","");
	}
	
// Objeto Parámetro >> Genera un parámetro (PARAM) para el objeto abierto:
// > psNombre (Nombre del Parámetro)
// > psValor (Valor del Parámetro)
	
	public static void prcObjetoParametro (JspWriter poOut, String psNombre, String psValor){
		String vsNombre=Comun.fncsNvl(psNombre);
		
		try{
			// Verifica Datos
			if (vsNombre.length()==0)
				WEBERRProceso.prcERR(poOut,Controles.class,"prcObjetoParametro",WEBLibreria.fncsBiblioteca("ERRELM",psNombre),WEBLibreria.fncsBiblioteca("ERRNMB"));
			poOut.print("<param name="+vsNombre+" value=\""+psValor+"\">");
		}catch (Exception poEXC) {
			// Mensaje de Error al Procesar
			WEBERRProceso.prcERR(poOut,Controles.class,"prcObjetoParametro",poEXC,"NMB:"+psNombre+" VLR:"+psValor);
		}
	}

// Objeto Cerrar >> Cierra el objeto (APPLET/OBJECT) de acuerdo al tipo de archivo:

	public static void prcObjetoCerrar (JspWriter poOut, String psArchivo){
		String vsArchivo=Comun.fncsNvl(psArchivo,"","TU");
		
		try{
			// Genera el Objeto de acuerdo al Tipo
			if (vsArchivo.indexOf(".CLASS")>-1)
				poOut.print("</applet>");
			else
				if (vsArchivo.indexOf(".SWF")>-1)
					poOut.print("</object>");
				else
					// Mensaje de Error
					WEBERRProceso.prcERR(poOut,Controles.class,"prcObjetoCerrar",WEBLibreria.fncsBiblioteca("ERRELM",psArchivo),WEBLibreria.fncsBiblioteca("ERRTPS",psArchivo));
		}catch (Exception poEXC) {
			// Mensaje de Error al Procesar
			WEBERRProceso.prcERR(poOut,Controles.class,"prcObjetoCerrar",poEXC,"ARC:"+psArchivo);
		}
	}
	
// Control >> Genera un CONTROL (INPUT!) > HIDDEN/FILE/PASSWORD/TEXT/CHECKBOX/RADIO/OPTION/TEXTAREA
// > psNombre = Nombre del Control
// > psValor = Valor del Control Hidden
// > psDimensiones = "Tamaño>Máximo" (Ejm: "11>10") / "Columnas,Filas>Máximo" para TEXTAREA	- Dimensiones del Control: Texto (Size & MaxLength) / TextArea (Cols & Rows)
// > psAtributos = Cualquier Atributo Específico de su Formato

	public static void prcControl (JspWriter poOut, String psTipo, String psNombre, String psValor, String psDimensiones, String psAtributos){
		String vsTipo=Comun.fncsNvl(psTipo,"","UT");
		String vsNombre=Comun.fncsNvl(psNombre,"","N");
		String vsValor=Comun.fncsNvl(psValor,"","N");
		String vsDimensiones=Comun.fncsNvl(psDimensiones);
		String vsAtributos=Comun.fncsNvl(psAtributos);
		String vsAux="";
		int viAux=0;

		try{ // Genera el control de acuerdo al tipo elegido
			if (vsTipo.length()>0){
				if (vsTipo.endsWith("I")){	// Es tipo "INTEGER"
					vsTipo=vsTipo.substring(0,vsTipo.length()-1);
					// Alineación Derecha
					vsAtributos=vsAtributos+Comun.fncsIF(vsAtributos.length()>0," ","")+"style=text-align:right;";
				}
				// Valida Tipos Adicionales
				if (vsTipo.equals(CTR_TEXTAREA)){
					if (vsAtributos.toUpperCase().indexOf("STYLE=")==-1)
						vsAtributos=vsAtributos+Comun.fncsIF(vsAtributos.length()>0," ","")+"style=";
					vsAtributos=vsAtributos+"overflow:auto;";
				}
				// Forma el Nombre de Objeto
				if (vsAtributos.length()>0)
					vsAtributos=" "+vsAtributos;
				if (!vsTipo.equals(CTR_OPTION)){
					vsNombre=Comun.fncsNvl(vsNombre);
					vsNombre=Comun.fncsIF(vsNombre.length()==0,"",(" name="+vsNombre+" id="+vsNombre));
				}
				// Arma los Datos de Texto de Controles Checkbox/Radio/Option
				if (vsTipo.equals(CTR_CHECKBOX)||vsTipo.equals(CTR_RADIO)||vsTipo.equals(CTR_OPTION)){
					// Obtiene el valor del Objeto Especificado)
					viAux=vsValor.toUpperCase().indexOf(CTR_VALOR_OPEN);
					if (viAux>-1){
						vsValor=Cadenas.fncsReemplazar(vsValor,CTR_VALOR_CLOSE,"",false);
						vsAux=Cadenas.fncsReemplazar(vsValor.substring(viAux),CTR_VALOR_OPEN,"",false);
						vsValor=vsValor.substring(0,viAux);
						// Compara Datos
						if (vsAux.equals(vsValor))
							vsAtributos=vsAtributos+" "+Comun.fncsIF(vsTipo.equals(CTR_OPTION),"selected","checked");
					}
				}
				// Arma el Valor
				if (!vsTipo.equals(CTR_TEXTAREA))
					vsValor=" value=\""+fncsHTML(vsValor)+"\"";
				else
					vsValor=fncsHTML(vsValor);
				// Valida Datos
				vsAux="";
				if (vsNombre.length()==0&&!vsTipo.equals(CTR_OPTION)&&!vsTipo.equals(CTR_SELECT_CLOSE))
					vsAux="ERRNMB";
				else
					if ((vsTipo.equals(CTR_TEXT)||vsTipo.equals(CTR_FILE)||vsTipo.equals(CTR_PASSWORD)||vsTipo.equals(CTR_TEXTAREA))&&vsDimensiones.length()==0)
						vsAux="ERRCTRSIZE";
					else
						if ((vsTipo.equals(CTR_TEXT)||vsTipo.equals(CTR_PASSWORD))&&(vsDimensiones.indexOf(",")>-1||vsDimensiones.indexOf(">")==-1))
							vsAux="ERRCTRDIMENSION";
						else
							if (vsTipo.equals(CTR_TEXTAREA)&&(vsDimensiones.indexOf(",")==-1||vsDimensiones.indexOf(">")==0))
								vsAux="ERRCTRDIMENSION";
							else
								if ((vsTipo.equals(CTR_HIDDEN)||vsTipo.equals(CTR_CHECKBOX)||vsTipo.equals(CTR_RADIO)||vsTipo.equals(CTR_OPTION)||vsTipo.equals(CTR_SELECT_CLOSE))&&vsDimensiones.length()>0)
									vsAux="ERRCTRNOSIZE";
				if (vsAux.length()>0)
					WEBERRProceso.prcERR(poOut,Controles.class,"prcControl",WEBLibreria.fncsBiblioteca("ERRELM",psNombre),WEBLibreria.fncsBiblioteca(vsAux));
			}
			// Arma el Texto de Dimensiones para los Campos de tipo Texto (y similares)
			if (vsTipo.equals(CTR_TEXT)||vsTipo.equals(CTR_FILE)||vsTipo.equals(CTR_PASSWORD)||vsTipo.equals(CTR_HIDDEN)){
				if (!vsTipo.equals(CTR_HIDDEN))
					if (vsDimensiones.length()>0){
						if (vsDimensiones.indexOf(",")!=0&&vsDimensiones.indexOf(">")!=0) // Texto Fijo
							vsDimensiones=" size="+vsDimensiones;
						vsDimensiones=Cadenas.fncsReemplazar(vsDimensiones,">"," maxlength=");
					}
				// Genera el Control
				poOut.print("<input type="+vsTipo.toLowerCase()+vsNombre+vsValor+vsDimensiones+vsAtributos+">");
			}else
				if (vsTipo.equals(CTR_CHECKBOX)){
					poOut.print("<input type="+vsTipo.toLowerCase()+vsNombre+vsValor+vsAtributos+">");
				}else
					if (vsTipo.equals(CTR_RADIO)){
						poOut.print("<input type="+vsTipo.toLowerCase()+vsNombre+vsValor+vsAtributos+">");
					}else
						if (vsTipo.equals(CTR_SELECT)||vsTipo.equals(CTR_SELECT_OPEN)){
							poOut.println("<select"+vsNombre+vsAtributos+">");
							if (vsTipo.equals(CTR_SELECT)) // Es cerrado
								prcControl(poOut,CTR_SELECT_CLOSE,"","","","");
						}else
							if (vsTipo.equals(CTR_OPTION))
								poOut.println("<option"+vsValor+vsAtributos+">"+vsNombre);
							else
								if (vsTipo.equals(CTR_SELECT_CLOSE))
									poOut.print("</select>");
								else
									if (vsTipo.equals(CTR_TEXTAREA)){
										if (vsDimensiones.length()>0){
											if (vsDimensiones.indexOf(",")!=0&&vsDimensiones.indexOf(">")!=0) // Texto Fijo
												vsDimensiones=" cols="+vsDimensiones;
											vsDimensiones=Cadenas.fncsReemplazar(vsDimensiones,","," rows=");
											// Valida si Limita el Texto
											if (vsDimensiones.indexOf(">")>-1){
												vsDimensiones=Cadenas.fncsReemplazar(vsDimensiones,">"," maxlength=");
												vsAux=Cadenas.fncsParametro(vsDimensiones," ","=","maxlength");
												if (vsAux.length()>0)
													vsDimensiones=Cadenas.fncsReemplazar(vsDimensiones,"maxlength=","onkeyup=\"if (this.value.length>")+") this.value=this.value.substring(0,"+vsAux+")\"";
												else // Limpia el Texto
													vsDimensiones=Cadenas.fncsReemplazar(vsDimensiones,"maxlength=","");
											}
										}
										// Genera el Control
										poOut.print("<textarea"+vsNombre+vsDimensiones+vsAtributos+">\n"+vsValor+"</textarea>");
									}else
										// Mensaje de Error
										WEBERRProceso.prcERR(poOut,Controles.class,"prcControl",WEBLibreria.fncsBiblioteca("ERRELM",psNombre),WEBLibreria.fncsBiblioteca("ERRTPS",vsTipo));
		}catch (Exception poEXC){
			// Mensaje de Error al Procesar
			WEBERRProceso.prcERR(poOut,Controles.class,"prcControl",poEXC);
		}
	}
	
	public static void prcControl (JspWriter poOut, String psTipo, String psNombre, String psValor, String psDimensiones){
		prcControl (poOut,psTipo,psNombre,psValor,psDimensiones,"");
	}
	
	public static void prcControl (JspWriter poOut, String psTipo, String psNombre, String psValor){
		prcControl (poOut,psTipo,psNombre,psValor,"","");
	}
	
	public static void prcControl (JspWriter poOut, String psTipo, String psNombre){
		prcControl (poOut,psTipo,psNombre,"","","");
	}
	
	public static void prcControl (JspWriter poOut, String psTipo){
		prcControl (poOut,psTipo,"","","","");
	}
	
// Control de Fecha (Calendario) >> Genera un CONTROL (INPUT!) > TEXT + IMAGE/SUBMIT
// > psNombre = Nombre del Control
// > psAtributos = Cualquier Atributo Específico de su Formato (Control TEXT)
// > psFormato ("Mostrar") = Mostrar el Formato del Dato (Abajo del Control) [Valido para usar con HELP]
	
	public static void prcCalendario (HttpServletRequest poRequest, JspWriter poOut, String psNombre, String psValor, String psAtributos, String psForma, String psImagen, boolean pbFormatoMostrar){
		String vsNombre=Comun.fncsNvl(psNombre);
		String vsValor=Comun.fncsNvl(psValor);
		String vsForma=Comun.fncsNvl(psForma,"frmPrincipal");
		String vsImagen=Comun.fncsNvl(psImagen,"images/botones/imgCalendario.gif");
		String vsAux="";
		
		try{
			// Valida Datos
			if (vsNombre.length()==0)
				vsAux="ERRNMB";
			else
				if (vsForma.length()>0&&!vsForma.startsWith("frm"))
					vsAux="ERRSTDFRM";
			// Valida si hubo error
			if (vsAux.length()>0)
				WEBERRProceso.prcERR(poOut,Controles.class,"prcCalendario",WEBLibreria.fncsBiblioteca("ERRELM",psNombre),WEBLibreria.fncsBiblioteca(vsAux));

			// Arma el Control
			if (vsNombre.length()>0&&vsForma.length()>0){
				// Cierra Hora
				if (vsValor.indexOf(" ")>-1)
					vsValor=vsValor.substring(0,vsValor.indexOf(" "));
				// Arma el Control
				poOut.print("<table"+Tablas.fncsAtributos()+">");	// TABLA NOTA: El "html" no es porque se maneja todo con concatenación!!!
				// Inicio del Registro
				poOut.print("<tr>");
				// Campo Texto
				poOut.print("<td>");
				prcControl(poOut,"TEXT",vsNombre,vsValor,"11>10",psAtributos);
				poOut.print("</td>");
				// Imagen de Calendario
				poOut.print("<td>");
				Botones.prcCrear(poRequest,poOut,Comun.fncsIF(pbFormatoMostrar,"BTNTXTCLN","IMG"),Comun.fncsIF(pbFormatoMostrar," dd/mm/yyyy",""),"javascript:fjsCalendario('"+WEBComun.fncsURL(poRequest)+"','document."+vsForma+"."+vsNombre+"')",vsImagen,"Calendario");
				poOut.print("</td>");
				// Fin del Registro
				poOut.print("</tr>");
				// Fin de la Tabla
				poOut.print("</table>");
			}
		}catch (Exception poEXC){
			// Mensaje de Error al Procesar
			WEBERRProceso.prcERR(poOut,Controles.class,"prcCalendario",poEXC,"NMB:"+psNombre);
		}
	}

	public static void prcCalendario (HttpServletRequest poRequest, JspWriter poOut, String psNombre, String psValor, String psAtributos, String psForma, String psImagen){
		prcCalendario (poRequest,poOut,psNombre,psValor,psAtributos,psForma,psImagen,true);
	}

	public static void prcCalendario (HttpServletRequest poRequest, JspWriter poOut, String psNombre, String psValor, String psAtributos, String psForma){
		prcCalendario (poRequest,poOut,psNombre,psValor,psAtributos,psForma,"",true);
	}

	public static void prcCalendario (HttpServletRequest poRequest, JspWriter poOut, String psNombre, String psValor, String psAtributos){
		prcCalendario (poRequest,poOut,psNombre,psValor,psAtributos,"","",true);
	}

	public static void prcCalendario (HttpServletRequest poRequest, JspWriter poOut, String psNombre, String psValor){
		prcCalendario (poRequest,poOut,psNombre,psValor,"","","",true);
	}

	public static void prcCalendario (HttpServletRequest poRequest, JspWriter poOut, String psNombre){
		prcCalendario (poRequest,poOut,psNombre,"","","","",true);
	}

// Control de Color >> Genera un CONTROL (INPUT!) > TEXT + IMAGE OnKeyPress y OnBlur
// > psNombre = Nombre del Control
// > psAtributos = Cualquier Atributo Específico de su Formato (Control TEXT)
// > psFormato ("Mostrar") = Mostrar el Formato del Dato (Abajo del Control) [Valido para usar con HELP]
	
	public static void prcColor (HttpServletRequest poRequest, JspWriter poOut, String psNombre, String psValor, String psAtributos, String psForma, String psImagen, boolean pbFormatoMostrar){
		String vsNombre=Comun.fncsNvl(psNombre);
		String vsAtributos=Comun.fncsNvl(psAtributos);
		String vsForma=Comun.fncsNvl(psForma,"frmPrincipal");
		String vsImagen=Comun.fncsNvl(psImagen,"images/botones/imgPaleta.gif");
		String vsAux="";
		
		try{
			// Valida Datos
			if (vsNombre.length()==0)
				vsAux="ERRNMB";
			else
				if (vsForma.length()>0&&!vsForma.startsWith("frm"))
					vsAux="ERRSTDFRM";
			// Valida si hubo error
			if (vsAux.length()>0)
				WEBERRProceso.prcERR(poOut,Controles.class,"prcColor",WEBLibreria.fncsBiblioteca("ERRELM",psNombre),WEBLibreria.fncsBiblioteca(vsAux));

			// Arma el Control
			if (vsNombre.length()>0&&vsForma.length()>0){
				// Prepara los Atributos para Actualizar Frame/Forma 
				vsAtributos=vsAtributos+" onkeypress=\"fjsCTRKEYAccion(13,'fjsPaleta(\\'"+WEBComun.fncsURL(poRequest)+"\\',\\'document."+vsForma+"."+vsNombre+"\\',\\'obj"+vsNombre+"\\',\\''+this.value.replace('\\'','')+'\\',\\'S\\')')\"";
				vsAtributos=vsAtributos+" onblur=\"fjsPaleta('"+WEBComun.fncsURL(poRequest)+"','document."+vsForma+"."+vsNombre+"','obj"+vsNombre+"',this.value,'V')\"";
				// Arma el Control
				poOut.print("<table"+Tablas.fncsAtributos()+">");	// TABLA NOTA: El "html" no es porque se maneja todo con concatenación!!!
				// Inicio del Registro
				poOut.print("<tr>");
				// Campo Texto
				poOut.print("<td>");
				prcControl(poOut,"TEXT",vsNombre,psValor,"8>7",vsAtributos);
				poOut.print("</td>");
				// Muestra del Color
				poOut.print("<td>");
				prcDIV(poOut,("obj"+vsNombre),"&nbsp;&nbsp;&nbsp;&nbsp;","",true,"class=BTNTXTCLR",psValor);
				poOut.print("</td>");
				poOut.print("<td>");
				Botones.prcCrear(poRequest,poOut,Comun.fncsIF(pbFormatoMostrar,"BTNTXTCLR","IMG"),Comun.fncsIF(pbFormatoMostrar," #FFFFFF (RGB)",""),"javascript:fjsPaleta('"+WEBComun.fncsURL(poRequest)+"','document."+vsForma+"."+vsNombre+"','obj"+vsNombre+"')",vsImagen,"Paleta de Colores");
				poOut.print("</td>");
				// Fin del Registro
				poOut.print("</tr>");
				// Fin de la Tabla
				poOut.print("</table>");
			}
		}catch (Exception poEXC){
			// Mensaje de Error al Procesar
			WEBERRProceso.prcERR(poOut,Controles.class,"prcColor",poEXC,"NMB:"+psNombre);
		}
	}
	
	public static void prcColor (HttpServletRequest poRequest, JspWriter poOut, String psNombre, String psValor, String psAtributos, String psForma, String psImagen){
		prcColor (poRequest,poOut,psNombre,psValor,psAtributos,psForma,psImagen,true);
	}
	
	public static void prcColor (HttpServletRequest poRequest, JspWriter poOut, String psNombre, String psValor, String psAtributos, String psForma){
		prcColor (poRequest,poOut,psNombre,psValor,psAtributos,psForma,"",true);
	}
	
	public static void prcColor (HttpServletRequest poRequest, JspWriter poOut, String psNombre, String psValor, String psAtributos){
		prcColor (poRequest,poOut,psNombre,psValor,psAtributos,"","",true);
	}
	
	public static void prcColor (HttpServletRequest poRequest, JspWriter poOut, String psNombre, String psValor){
		prcColor (poRequest,poOut,psNombre,psValor,"","","",true);
	}
	
	public static void prcColor (HttpServletRequest poRequest, JspWriter poOut, String psNombre){
		prcColor (poRequest,poOut,psNombre,"","","","",true);
	}

// Control de Hora >> Genera un CONTROL (SELECT) > SELECT + SELECT
// > psTipo = Formato: HR_HH*, HR_MI*, HR_HHMI
// > psNombre = Nombre del Control
// > psAtributos = Cualquier Atributo Específico de su Formato (Control SELECT)
// > psFormato ("Mostrar") = Mostrar el Formato del Dato (Abajo del Control) [Valido para usar con HELP]
	
	public static void prcHora (JspWriter poOut, String psTipo, String psNombre, String psValor, String psAtributos, String psForma, boolean pbFormatoMostrar){
		String vsTipo=Comun.fncsNvl(psTipo,"","TU");
		String vsNombre=Comun.fncsNvl(psNombre);
		String vsValor=Comun.fncsNvl(psValor);
		String vsAtributos=Comun.fncsNvl(psAtributos);
		String vsForma=Comun.fncsNvl(psForma,"frmPrincipal");
		String[] vsTiempo=null;	// Horas/Minutos
		String vsAux="";
		int viAux=0;
		
		try{
			// Valida Datos
			if (vsNombre.length()==0)
				vsAux="ERRNMB";
			else
				if (vsForma.length()>0&&!vsForma.startsWith("frm"))
					vsAux="ERRSTDFRM";
			// Valida si hubo error
			if (vsAux.length()>0)
				WEBERRProceso.prcERR(poOut,Controles.class,"prcHora",WEBLibreria.fncsBiblioteca("ERRELM",psNombre),WEBLibreria.fncsBiblioteca(vsAux));

			// Arma el Control
			if (vsNombre.length()>0&&vsForma.length()>0){
				// Cierra Fecha
				if (vsValor.indexOf(" ")>-1)
					vsValor=vsValor.substring(vsValor.indexOf(" ")+1);
				// Prepara los Atributos para Actualizar Frame/Forma 
				if (vsAtributos.length()>0)
					vsAtributos=" "+vsAtributos;	// Para que lo lea en tabla
				vsAtributos=vsAtributos+" onchange=";
				vsAtributos=vsAtributos+"document."+vsForma+"."+vsNombre+".value=";
				// Dependiendo del Tipo de Hora se Genera el Control
				if (vsTipo.indexOf(HR_HH)>-1)
					vsAtributos=vsAtributos+"fjsCTRValor(document."+vsForma+"."+vsNombre+"_HH)";
				if (vsTipo.indexOf(HR_MI)>-1){
					if (vsTipo.indexOf(HR_HH)>-1)
						vsAtributos=vsAtributos+"+':'+";
					vsAtributos=vsAtributos+"fjsCTRValor(document."+vsForma+"."+vsNombre+"_MI)";
				}
				// Crea el Campo Hidden para el Valor en Hora
				prcControl(poOut,CTR_HIDDEN,vsNombre,vsValor);
				// Arma el Control
				poOut.print("<table"+Tablas.fncsAtributos()+">");	// TABLA NOTA: El "html" no es porque se maneja todo con concatenación!!!
				// Inicio del Registro
				poOut.print("<tr>");
				// Horas (de la Hora)
				if (vsTipo.indexOf(HR_HH)>-1){
					poOut.print("<td class=BTNTXTHR>");
					// Datos para Selects
					vsTiempo=new String[24];
					for (viAux=0;viAux<vsTiempo.length;viAux++)
						vsTiempo[viAux]=Cadenas.fncsFormato(String.valueOf(viAux),"99");
					// Obtiene Campos de Título para los Select
					if (vsValor.length()>0){
						viAux=vsValor.indexOf(":");
						if (viAux>-1)
							vsAux=Cadenas.fncsFormato(vsValor.substring(0,viAux),"99");
						else
							vsAux=vsValor;
					}
					// Arma el Control Select
					Combos.prcCrear(poOut,vsTiempo,(vsNombre+"_HH"),vsAux,vsAtributos,"VACIO");
					poOut.print("</td>");
				}
				// Minutos (de la Hora)
				if (vsTipo.indexOf(HR_MI)>-1){
					poOut.print("<td class=BTNTXTHR>");
					// Datos para Selects
					vsTiempo=new String[60];
					for (viAux=0;viAux<vsTiempo.length;viAux++)
						vsTiempo[viAux]=Cadenas.fncsFormato(String.valueOf(viAux),"99");
					// Obtiene Campos de Título para los Select
					if (vsValor.length()>0){
						viAux=vsValor.indexOf(":");
						if (viAux>-1)
							vsAux=vsValor.substring(viAux+1).split(":")[0];
						else
							vsAux=vsValor;
					}
					// Arma el Control Select
					Combos.prcCrear(poOut,vsTiempo,(vsNombre+"_MI"),vsAux,vsAtributos,"VACIO");
					poOut.print("</td>");
				}
				// Muestra Formato de Hora
				if (pbFormatoMostrar){
					// Formato de la Hora
					vsAux=Comun.fncsIF(vsTipo.indexOf(HR_HH)>-1,"hh","");
					vsAux=vsAux+Comun.fncsIF(vsAux.length()>0&&vsTipo.indexOf(HR_MI)>-1,":","");
					vsAux=vsAux+Comun.fncsIF(vsTipo.indexOf(HR_MI)>-1,"mi","");
					poOut.print("<td class=BTNTXTHR> "+vsAux+"</td>");
				}
				// Fin del Registro
				poOut.print("</tr>");
				// Fin de la Tabla
				poOut.print("</table>");
			}
		}catch (Exception poEXC){
			// Mensaje de Error al Procesar
			WEBERRProceso.prcERR(poOut,Controles.class,"prcHora",poEXC,"NMB:"+psNombre);
		}
	}

	public static void prcHora (JspWriter poOut, String psTipo, String psNombre, String psValor, String psAtributos, String psForma){
		prcHora (poOut,psTipo,psNombre,psValor,psAtributos,psForma,true);
	}

	public static void prcHora (JspWriter poOut, String psTipo, String psNombre, String psValor, String psAtributos){
		prcHora (poOut,psTipo,psNombre,psValor,psAtributos,"",true);
	}

	public static void prcHora (JspWriter poOut, String psTipo, String psNombre, String psValor){
		prcHora (poOut,psTipo,psNombre,psValor,"","",true);
	}

	public static void prcHora (JspWriter poOut, String psTipo, String psNombre){
		prcHora (poOut,psTipo,psNombre,"","","",true);
	}
}
