/* Builds the periodic table grid: number and symbol of each element in its period and group. */
var SYMBOLS = ('H He Li Be B C N O F Ne Na Mg Al Si P S Cl Ar K Ca Sc Ti V Cr Mn Fe Co Ni Cu Zn Ga Ge As Se Br Kr ' +
  'Rb Sr Y Zr Nb Mo Tc Ru Rh Pd Ag Cd In Sn Sb Te I Xe Cs Ba La Ce Pr Nd Pm Sm Eu Gd Tb Dy Ho Er Tm Yb Lu ' +
  'Hf Ta W Re Os Ir Pt Au Hg Tl Pb Bi Po At Rn Fr Ra Ac Th Pa U Np Pu Am Cm Bk Cf Es Fm Md No Lr ' +
  'Rf Db Sg Bh Hs Mt Ds Rg Cn Nh Fl Mc Lv Ts Og').split(' ');
function place(z) {
  if (z === 1) return [1, 1];
  if (z === 2) return [1, 18];
  var starts = [3, 11, 19, 37, 55, 87], period = 2;
  for (var i = starts.length - 1; i >= 0; i--) { if (z >= starts[i]) { period = i + 2; break; } }
  var k = z - starts[period - 2];
  if (period <= 3) return [period, k < 2 ? k + 1 : k + 11];
  if (period <= 5) return [period, k + 1];
  if (k < 2) return [period, k + 1];
  if (k <= 16) return [period + 3, k + 1];
  return [period, k - 13];
}
function buildTable() {
  var grid = document.getElementById('table');
  SYMBOLS.forEach(function (sym, i) {
    var p = place(i + 1), cell = document.createElement('div');
    cell.className = 'el' + (p[0] > 7 ? ' f' : '');
    cell.style.gridRow = p[0]; cell.style.gridColumn = p[1];
    cell.innerHTML = '<small>' + (i + 1) + '</small><b>' + sym + '</b>';
    grid.appendChild(cell);
  });
}
function closeTable() { if (window.AndroidInterface) AndroidInterface.closeWebView(); }
